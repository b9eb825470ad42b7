/*
 * Forwards a loaded splash ad's show, click and close events to two receivers in turn: first the
 * helper's optional listener, then the global AdSdkManager callback. The global callback also gets
 * the helper's placement id, shown-ad eCPM and extra data, plus the request id fixed when this
 * listener was created, so each report matches the request that loaded the ad.
 */
package com.welsalia.topon.module.splash

import ads.sdk.AdSdkManager
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.CSJSplashAd
import logger.AdLogger

/**
 * 开屏广告事件监听器
 */
class SplashAdEventListener(
    private val helper: SplashAdHelper,
    private val adSdkRequestId: String
) : CSJSplashAd.SplashAdListener {

    override fun onSplashAdClick(ad: CSJSplashAd?) {
        AdLogger.d("onSplashAdClick, ad: $ad")
        helper.listener?.onSplashAdClick(ad)
        AdSdkManager.callBack?.onAdClick(
            TopOnGlobalCallBack.AdType.SPLASH,
            helper.placementId, adSdkRequestId, helper.showEcpmInfo, helper.extraData
        )
    }

    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        AdLogger.d("onSplashAdClose, ad: $ad, closeType: $closeType")
        // The container is emptied before either receiver runs, so the splash view is already
        // detached when they are told of the close.
        helper.adContainer?.removeAllViews()
        helper.listener?.onSplashAdClose(ad, closeType)
        AdSdkManager.callBack?.onAdClose(
            TopOnGlobalCallBack.AdType.SPLASH,
            helper.placementId, adSdkRequestId, helper.showEcpmInfo, helper.extraData
        )
    }

    override fun onSplashAdShow(ad: CSJSplashAd?) {
        AdLogger.d("onSplashAdShow, ad: $ad")
        helper.listener?.onSplashAdShow(ad)
        AdSdkManager.callBack?.onAdShow(
            TopOnGlobalCallBack.AdType.SPLASH,
            helper.placementId, adSdkRequestId, helper.showEcpmInfo, helper.extraData
        )
    }
}
