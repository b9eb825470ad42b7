/*
 * Base dialog fragment that inflates its binding, gives subclasses a coroutine scope tied to
 * attachment, and builds a borderless dialog. onCreateDialog applies the cancel settings from the
 * two overridable flags. onCreateView fills mViewBinding before calling initView. onDetach cancels
 * the scope so coroutines launched from the fragment stop.
 */
package com.ralveza.ceju.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.util.invokeInflate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {
    /**
     * Coroutines started through this fragment as a CoroutineScope run in this scope's context, on
     * the main dispatcher.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    lateinit var mViewBinding: VB

    open fun cancelable(): Boolean = false
    open fun canceledOnTouchOutside(): Boolean = false

    abstract fun initView()

    companion object DialogHelper {

        // Creates the dialog through the manager's fragment factory, so no instance is passed in,
        // and shows it with the class name as its tag.
        fun show2(fragmentManager: FragmentManager, clazz: Class<DialogFragment>) {
            val dialog =
                fragmentManager.fragmentFactory.instantiate(clazz.classLoader, clazz.name)
            (dialog as DialogFragment).show(fragmentManager.beginTransaction(), clazz.name)
        }
    }

    /**
     * Hides the status and navigation bars for the given dialog; sticky immersive mode lets a
     * swipe reveal them briefly without clearing the flags.
     */
    fun initSystemUI(dialog: Dialog) {
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN or // hide status bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * With both flags at their false defaults, neither back nor an outside touch can dismiss the
     * dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(requireContext(), theme).apply {
        window!!.setBackgroundDrawable(null)
        window!!.decorView.background = null
        setCancelable(cancelable())
        setCanceledOnTouchOutside(canceledOnTouchOutside())
        // Key events are consumed unless the dialog may be dismissed by touching outside
        setOnKeyListener { _, _, _ ->
            !canceledOnTouchOutside()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding =
            invokeInflate<VB>(this, inflater, container)
        // initView runs here, before onViewCreated, so it can rely on mViewBinding already being
        // set.
        initView()
        return mViewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        cancel()
    }
}
