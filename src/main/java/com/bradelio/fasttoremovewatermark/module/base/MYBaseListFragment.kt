/*
 * Base for list fragments that, once the activity exists, adds FLAG_SECURE to the window unless
 * the FLAG_SECURE switch reads "false", then sets up the status bar. After the view is created it
 * switches the status bar to light mode and can pad the root view down. Subclasses turn that
 * padding on by overriding isNeedPaddingTop.
 */
package com.bradelio.fasttoremovewatermark.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.bradelio.fasttoremovewatermark.data.constant.AdConstants
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.common.util.AdSwitcherUtil
import statusbar.StatusBarUtils

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseListFragment<VB, VM, T>() {

    /**
     * Read once when the fragment is built, so only the exact string "false" leaves screenshots
     * allowed.
     */
    var flag_secure = AdSwitcherUtil.getSwitch(AdConstants.FLAG_SECURE)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (flag_secure != "false") {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // 设置状态栏
        StatusBarUtils.initStatusBar(activity)
    }

    /**
     * False by default; when true, onViewCreated adds top padding equal to the status bar height
     * in pixels.
     */
    open val isNeedPaddingTop: Boolean
        get() {
            return false
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置状态栏字体是黑色的还是白色的
        StatusBarUtils.setStatusBarLightMode(requireActivity())
        // 为实现不顶部留出状态栏的布局提供间距
        if (isNeedPaddingTop) this.view?.setPadding(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)
    }
}
