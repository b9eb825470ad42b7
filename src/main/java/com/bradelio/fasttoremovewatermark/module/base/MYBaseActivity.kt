/*
 * Extends the view-model base activity by making the status bar translucent with light-mode icons
 * after super.onCreate. showInterstitialAd hands the action to the interstitial helper, which runs
 * it through its own callback.
 */
package com.bradelio.fasttoremovewatermark.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.topon.AhzyInterstitialAdHelper
import statusbar.StatusBarUtils

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        StatusBarUtils.setStatusBarLightMode(this)
    }

    fun showInterstitialAd(actionSwitcher: String, action: () -> Unit) {
        AhzyInterstitialAdHelper.showInterstitialAd(this, action = { action() })
    }
}
