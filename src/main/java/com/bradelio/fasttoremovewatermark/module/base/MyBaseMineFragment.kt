/*
 * Gives the mine screen the same secure-window, status-bar and optional top-padding setup as the
 * list base. It also hands the parent a new TextView that is never attached to the layout, so any
 * version text written to it stays off screen. gotoBuyVip is overridden to do nothing.
 */
package com.bradelio.fasttoremovewatermark.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bradelio.fasttoremovewatermark.data.constant.AdConstants
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.util.AdSwitcherUtil
import statusbar.StatusBarUtils

abstract class MyBaseMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : AhzyMineFragment<VB, VM>() {

    /**
     * Read once at construction; only the exact string "false" skips FLAG_SECURE in
     * onActivityCreated.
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

    override fun getVersionTextView(): TextView {
        return TextView(requireContext())
    }

    override fun gotoBuyVip() {
        // 不跳转购买会员
    }
}
