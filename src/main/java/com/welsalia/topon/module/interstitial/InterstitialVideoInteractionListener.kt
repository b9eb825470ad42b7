/*
 * Forwards full-screen video ad events to an optional per-request listener and, for show, close,
 * bar click and completion, to the global AdSdkManager.callBack tagged INTERSTITIAL. Every global
 * report carries the eCPM read through InterstitialAdHelper from the shared video reference, which
 * is looked up at event time.
 */
package com.welsalia.topon.module.interstitial

import ads.sdk.AdSdkManager
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import kotlin.jvm.internal.Ref
import logger.AdLogger

class InterstitialVideoInteractionListener(
    private val listener: InterstitialAdListener?,
    private val placementId: String,
    private val trackId: String,
    private val extraData: Map<String, Any>?,
    private val ttFullScreenVideoAd: Ref.ObjectRef<TTFullScreenVideoAd?>
) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    override fun onAdClose() {
        AdLogger.instance.d("onAdClose")
        listener?.onAdClose()
        AdSdkManager.callBack?.onAdClose(
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            placementId, trackId, InterstitialAdHelper.getVideoAdShowEcpm(ttFullScreenVideoAd), extraData
        )
    }

    override fun onAdShow() {
        AdLogger.instance.d("onAdShow")
        listener?.onAdShow()
        AdSdkManager.callBack?.onAdShow(
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            placementId, trackId, InterstitialAdHelper.getVideoAdShowEcpm(ttFullScreenVideoAd), extraData
        )
    }

    /**
     * A bar click counts as an ad click in the global callback, so it is reported through
     * onAdClick.
     */
    override fun onAdVideoBarClick() {
        AdLogger.instance.d("onAdVideoBarClick")
        listener?.onAdVideoBarClick()
        AdSdkManager.callBack?.onAdClick(
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            placementId, trackId, InterstitialAdHelper.getVideoAdShowEcpm(ttFullScreenVideoAd), extraData
        )

    }

    /**
     * A skip has no global counterpart here, so only the local listener hears about it.
     */
    override fun onSkippedVideo() {
        AdLogger.instance.d("onSkippedVideo")
        listener?.onSkippedVideo()
    }

    override fun onVideoComplete() {
        AdLogger.instance.d("onVideoComplete")
        listener?.onVideoComplete()
        // Completion is reported globally with the flag fixed to true.
        AdSdkManager.callBack?.onVideoFinish(
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            placementId, trackId, InterstitialAdHelper.getVideoAdShowEcpm(ttFullScreenVideoAd), true, extraData
        )
    }
}
