/*
 * Extends the view-model base fragment with window and status-bar setup. It marks the host
 * activity window secure unless a remote switcher returns the string "false", sets light
 * status-bar mode and makes the status bar translucent. It can also pad the root view down by the
 * status bar height.
 */
package com.bradelio.fasttoremovewatermark.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.bradelio.fasttoremovewatermark.data.constant.AdConstants
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.topon.AhzyInterstitialAdHelper
import com.welsalia.common.util.AdSwitcherUtil
import statusbar.StatusBarUtils

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Read once when the fragment object is constructed; a null value is not equal to "false", so
     * the secure flag is still added.
     */
    var flag_secure: String? = AdSwitcherUtil.getSwitcherValue(AdConstants.FLAG_SECURE)

    open fun isNeedPaddingTop(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (flag_secure != "false") {
            // The flag goes on the activity's window, so it stays set after this fragment is gone;
            // nothing here clears it.
            requireActivity().window
                .addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        StatusBarUtils.setStatusBarLightMode(activity)

    }

    open fun onClickBack(view: View) {
        onToolbarBackPress()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.translucent(requireActivity())
        if (isNeedPaddingTop()) {
            // With isNeedPaddingTop true and a 24-pixel status bar, the root gets top padding of
            // 24 and 0 on the other sides, replacing any padding it had.
            this.view?.setPadding(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)
        }
    }

    fun showInterstitialAd(actionSwitcher: String, action: () -> Unit) {
        AhzyInterstitialAdHelper.showInterstitialAd(requireActivity(), action = { action() })
    }
}
