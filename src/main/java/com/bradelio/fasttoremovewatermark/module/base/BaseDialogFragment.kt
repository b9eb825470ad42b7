/*
 * Base dialog fragment that inflates its data-binding layout, owns a main-thread coroutine scope
 * and builds a plain dialog that is not cancellable by default. onCreateDialog runs before
 * onCreateView, so the dialog flags are set first; then the binding is inflated, initView runs on
 * it, and its root is returned. Coroutines launched on the fragment are cancelled when it
 * detaches.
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
import com.welsalia.base.util.invokeInflate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {
    /**
     * Assigned in onCreateView just before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB

    /**
     * MainScope uses a SupervisorJob on the main dispatcher, so one failed child does not cancel
     * its siblings.
     */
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

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        // Clearing the window and decor backgrounds removes the default dialog frame, so only the
        // bound layout's own background is drawn.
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
        mViewBinding = invokeInflate(this@BaseDialogFragment, inflater, container)
        initView()
        return mViewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels the job of coroutineScope; anything later launched on this same instance is
        // cancelled at once.
        cancel()
    }

    abstract fun initView()
}
