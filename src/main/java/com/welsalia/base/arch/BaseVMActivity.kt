/*
 * Base activity that pairs an inflated view binding with a view model and is itself a main-thread
 * coroutine scope. onCreate inflates the binding, sets its root as the content, then calls
 * onActivityCreated; onDestroy cancels the scope. The back key can be routed to a hook instead of
 * the default handling.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.invokeInflate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Activity whose content is the binding named by its first type argument; coroutines launched on
 * it end with it.
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(),
    CoroutineScope by MainScope() {

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var mViewBinding: VB

    abstract val mViewModel: VM

    open fun isSupportToolbar(): Boolean = false

    /** True hands the back key to [onBackKeyPress] instead of closing the page. */
    open fun isNeedListenBackKey(): Boolean = false

    open fun onBackKeyPress() {}

    /** Runs once the content view is set. */
    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = invokeInflate(this, layoutInflater)
        setContentView(mViewBinding.root)
        onActivityCreated(savedInstanceState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is intercepted; returning true stops the default back handling, and
        // all other keys fall through.
        if (keyCode == KeyEvent.KEYCODE_BACK && isNeedListenBackKey()) {
            onBackKeyPress()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
