/*
 * Base class for dialog fragments whose content view is inflated from the ViewBinding class given
 * as the subclass's type argument. Every show overload ends in one transaction that adds the
 * fragment only once and commits even after state has been saved. onCreateDialog sets
 * outside-touch cancelling and a back-key listener. onCreateView inflates the binding by
 * reflection. onStart styles the window and then runs initData followed by initListener. Lifecycle
 * and visibility callbacks are forwarded to FragmentTrackHelper, and each dismissal calls
 * onDialogDismissListener.
 */
package com.bradelio.fasttoremovewatermark.module.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import cn.thinkingdata.analytics.aop.FragmentTrackHelper
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Subclasses must extend MyBaseDialog directly with a concrete binding class as VB, because
 * generateViewBinding reads the type argument from the direct superclass.
 */
abstract class MyBaseDialog<VB : ViewBinding> : AppCompatDialogFragment() {
    ///设置背景透明度， 默认 0.5
    open val cover: Float
        get() = 0.5f

    ///activity fragment 类型不同启用
    private var activity: FragmentActivity? = null

    /**
     * Assigned in onCreateView, so reading it before the view is created throws, as it is
     * lateinit.
     */
    lateinit var binding: VB

    ///设置点击外部是否消失弹窗
    open val isCanceledOnTouchOutside: Boolean
        get() = false
    /**
     * Called from init after onStart has configured the window; initData always runs before
     * initListener.
     */
    abstract fun initListener()

    abstract fun initData()

    /**弹出框消失后回掉*/
    var onDialogDismissListener: (() -> Unit)? = null

    private fun init() {
        initData()
        initListener()
    }

    /**
     * Uses the fragment's child manager, so the dialog is attached under that fragment.
     */
    open fun show(fragment: Fragment) {
        activity = fragment.activity
        show(fragment.childFragmentManager)
    }

    open fun show(activity: AppCompatActivity) {
        this.activity = activity
        show(activity.supportFragmentManager)
    }

    /**
     * The simple class name is the tag, so all dialogs of the same class share one tag.
     */
    open fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // On a destroyed manager it returns without showing anything.
        if (manager.isDestroyed) return
        // Pending transactions are flushed first so isAdded reflects earlier show calls, which
        // stops a repeated show from adding the same instance twice.
        manager.executePendingTransactions()
        val ft = manager.beginTransaction()
        if (!isAdded) {
            ft.add(this, tag)
        }
        ft.show(this)
        // Committing with state loss lets show run after onSaveInstanceState without throwing.
        ft.commitAllowingStateLoss()

    }

    /**
     * False while no dialog exists yet, for example before onCreateDialog.
     */
    val isShow: Boolean
        get() = dialog?.isShowing ?: false

    /**
     * Subclasses override this to set other dimensions; onStart calls it before the attributes are
     * applied to the window.
     */
    open fun setSize(layoutParams: WindowManager.LayoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    open fun setGravity(layoutParams: WindowManager.LayoutParams) {
        layoutParams.gravity = Gravity.CENTER
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        initBackKeyPress(dialog)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            val window = dialog.window ?: return
            // Clearing FLAG_NOT_FOCUSABLE lets the dialog's views take focus for the soft
            // keyboard, and ADJUST_RESIZE resizes the window when the keyboard opens.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val attr = window.attributes
            // With the default cover of 0.5 the content behind is dimmed by half; 0 leaves it
            // undimmed.
            attr.dimAmount = cover
            attr.format = PixelFormat.TRANSPARENT
            setSize(attr)
            setGravity(attr)
            window.attributes = attr
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.setPadding(0, 0, 0, 0)
            //P以上key cutout全屏适配
            if (Build.VERSION.SDK_INT >= 28) {
                attr.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // The attributes are set again because the cutout mode was changed after the
                // earlier assignment.
                window.attributes = attr
            }
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // This runs on every onStart, so initData and initListener run again each time the
            // dialog is started anew, for example after the app returns from the background.
            init()
        }
    }

    /**
     * Casts the superclass's first type argument to a Class and calls its static
     * inflate(LayoutInflater). If a subclass is itself generic or extends another subclass, that
     * cast fails.
     */
    private fun generateViewBinding() = let {
        val genericSuperclass = javaClass.genericSuperclass
        val types =
            (genericSuperclass as ParameterizedType).actualTypeArguments
        val type = types[0]
        val vbClass = type as Class<*>
        // 反射 ==> xxxBinding.inflate(layoutInflater)
        val method = vbClass.getMethod("inflate", LayoutInflater::class.java)
        method.invoke(null, layoutInflater) as VB
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return try {
            binding = generateViewBinding()
            binding.root
        } catch (e: Exception) {
            // Any reflection failure, such as a missing inflate method, is rethrown as
            // IllegalArgumentException with the original cause kept.
            throw java.lang.IllegalArgumentException(e.message, e)
        }
    }

    // 处理点击回退键

    open fun onBackKeyPress(): Boolean {
        return false
    }

    /**
     * onBackKeyPress runs only on ACTION_DOWN, so one press calls it once rather than also on
     * release. The listener returns false, so the dialog's own back handling still follows.
     */
    private fun initBackKeyPress(dialog: Dialog) {
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    onBackKeyPress()
                }
            }
            false
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's dismissal handling on every dismissal.
        onDialogDismissListener?.invoke()
    }

    /**
     * This override and the four below it each call the superclass first and then report the event
     * to FragmentTrackHelper.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * delayTime is in milliseconds, the unit delay takes.
     */
    fun dismissDelay(delayTime: Long = 0L) {
        // lifecycleScope cancels the wait if the fragment is destroyed first, and dismiss is then
        // skipped. A wait that ends after the state was saved (app in the background) still
        // dismisses.
        lifecycleScope.launch {
            delay(delayTime)
            dismissAllowingStateLoss()
        }
    }
}
