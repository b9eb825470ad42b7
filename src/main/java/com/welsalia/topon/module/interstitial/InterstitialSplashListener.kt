/*
 * Relays splash ad events to an optional per-request listener and to the global
 * AdSdkManager.callBack, tagging each as SPLASH with the placement, track id, extras and the eCPM
 * read through InterstitialAdHelper from the shared splash reference. Closing also takes the
 * splash view out of the content frame it was shown in.
 */
package com.welsalia.topon.module.interstitial

import ads.sdk.AdSdkManager
import android.widget.FrameLayout
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.CSJSplashAd
import kotlin.jvm.internal.Ref
import logger.AdLogger

/**
 * The Ref holder is shared with the showing coroutine, so the eCPM and the view are read when each
 * event fires, not when this listener is built.
 */
class InterstitialSplashListener(
    private val listener: InterstitialAdListener?,
    private val placementId: String,
    private val trackId: String,
    private val extraData: Map<String, Any>?,
    private val csjSplashAd: Ref.ObjectRef<CSJSplashAd?>,
    private val layout: FrameLayout
) : CSJSplashAd.SplashAdListener {

    override fun onSplashAdClick(ad: CSJSplashAd?) {
        AdLogger.instance.d("onSplashAdClick, ad: $ad")
        listener?.onAdVideoBarClick()
        AdSdkManager.callBack?.onAdClick(
            TopOnGlobalCallBack.AdType.SPLASH,
            placementId, trackId, InterstitialAdHelper.getSplashAdShowEcpm(csjSplashAd), extraData
        )
    }

    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        AdLogger.instance.d("onSplashAdClose, ad: $ad, closeType: $closeType")
        // Detaches the splash view that mixedSplashShowCoroutine added to this same layout, before
        // either listener is told of the close.
        layout.removeView(csjSplashAd.element?.splashView)
        listener?.onAdClose()
        AdSdkManager.callBack?.onAdClose(
            TopOnGlobalCallBack.AdType.SPLASH,
            placementId, trackId, InterstitialAdHelper.getSplashAdShowEcpm(csjSplashAd), extraData
        )
    }

    override fun onSplashAdShow(ad: CSJSplashAd?) {
        AdLogger.instance.d("onSplashAdShow, ad: $ad")
        listener?.onAdShow()
        AdSdkManager.callBack?.onAdShow(
            TopOnGlobalCallBack.AdType.SPLASH,
            placementId, trackId, InterstitialAdHelper.getSplashAdShowEcpm(csjSplashAd), extraData
        )
    }
}
