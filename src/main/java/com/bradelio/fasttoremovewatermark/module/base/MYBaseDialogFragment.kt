/*
 * Sets up dialogs, binding inflation and the coroutine scope the same way as BaseDialogFragment,
 * and adds a companion show helper that builds a dialog from its class. show asks the
 * FragmentManager's FragmentFactory for a new instance, which by default needs a public
 * no-argument constructor, and adds it in a new transaction tagged with the class name.
 */
package com.bradelio.fasttoremovewatermark.module.base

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {
    lateinit var mViewBinding: VB

    private val coroutineScope: CoroutineScope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private fun initSystemUI(dialog: Dialog) {
        dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window!!.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    open fun cancelable(): Boolean{
        return false
    }

    open fun canceledOnTouchOutside(): Boolean{
        return false
    }

    /**
     * cancelable and canceledOnTouchOutside are read once while the dialog is built, so later
     * changes to their results do not change those two flags; the key listener, however, calls
     * canceledOnTouchOutside again on every key event.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        dialog.setCancelable(cancelable())
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside())
        // Swallow key events (such as back) unless touch-outside cancelling is allowed
        dialog.setOnKeyListener { dialog, keyCode, event ->
            !canceledOnTouchOutside()
        }
        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = invokeInflate(this@MYBaseDialogFragment, inflater, container)
        initView()
        return mViewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        cancel()
    }

    abstract fun initView()

    companion object {
        // Each call makes a new instance, and DialogFragment.show commits the transaction itself;
        // nothing here looks for a dialog already shown under the same tag, so two calls show two
        // dialogs.
        fun show(fragmentManager: FragmentManager, clazz: Class<out DialogFragment>) {
            (fragmentManager.fragmentFactory
                .instantiate(clazz.getClassLoader(), clazz.getName()) as DialogFragment).show(
                fragmentManager.beginTransaction(),
                clazz.getName()
            )
        }
    }
}
