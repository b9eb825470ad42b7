/*
 * onCreateView inflates the binding and, unless the toolbar is off, stacks it under a QMUITopBar
 * in a vertical LinearLayout that becomes the fragment's view. onViewCreated then calls
 * onFragmentCreated. The back icon goes through onKeyBack to onToolbarBackPress, which finishes
 * the host activity. The coroutine scope lasts until onDestroy, not onDestroyView.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.base.util.invokeInflate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Fragment whose view is the binding named by its first type argument, under a top bar unless
 * [isSupportToolbar] says no; coroutines launched on it end with it.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(),
    CoroutineScope by MainScope() {

    lateinit var mViewBinding: VB

    abstract val mViewModel: VM

    /**
     * Stays null when isSupportToolbar is false, which is why callers use ?. on it.
     */
    var mToolBar: QMUITopBar? = null

    open fun isSupportToolbar(): Boolean = true

    open val isNeedBackIcon: Boolean
        get() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = invokeInflate(this, inflater, container)
        if (!isSupportToolbar()) return mViewBinding.root
        val topBar = QMUITopBar(requireContext())
        mToolBar = topBar
        // The icon passes true to onKeyBack; the default ignores that flag and closes the
        // activity.
        if (isNeedBackIcon) topBar.addLeftBackImageButton().setOnClickListener { onKeyBack(true) }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(topBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 gives the content all the height the top bar leaves.
            addView(mViewBinding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }

    /** Runs once the view is created; viewLifecycleOwner is ready here. */
    open fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}

    /** The back key ([fromBar] false) or the top bar's back icon; true when handled. */
    open fun onKeyBack(fromBar: Boolean): Boolean {
        onToolbarBackPress()
        return true
    }

    /** Closes the page that hosts this fragment. */
    open fun onToolbarBackPress() {
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to onDestroy, so coroutines keep running after the view is destroyed, until the
        // fragment itself is.
        cancel()
    }
}
