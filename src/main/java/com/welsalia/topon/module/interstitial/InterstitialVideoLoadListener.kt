/*
 * Feeds the SDK's interstitial load callbacks into shared refs for the mixed splash path. The ad
 * goes into one holder and its parsed best eCPM into a price ref, and load success and failure are
 * also reported to the global callback under trackId. A null price means no final result has
 * arrived yet. Any number, including 0f for a failure or a missing eCPM, means the load has
 * settled. Nothing here shows the ad or attaches an interaction listener.
 */
package com.welsalia.topon.module.interstitial

import ads.sdk.AdSdkManager
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import kotlin.jvm.internal.Ref
import logger.AdLogger

/**
 * Load callbacks for the interstitial. Results go into the shared refs that
 * mixedSplashShowCoroutine polls.
 */
class InterstitialVideoLoadListener(
    private val interEcpm: Ref.ObjectRef<Float?>,
    private val placementId: String,
    private val trackId: String,
    private val extraData: Map<String, Any>?,
    private val ttFullScreenVideoAd: Ref.ObjectRef<TTFullScreenVideoAd?>,
    private val listener: InterstitialAdListener?
) : TTAdNative.FullScreenVideoAdListener {

    /**
     * The caller's listener gets no onError here. Only the log and the global callback see the
     * failure.
     */
    override fun onError(code: Int, message: String) {
        AdLogger.instance.e("onError, code: $code, message: $message")
        // Writing 0f rather than null lets the poll in mixedSplashShowCoroutine end when loading
        // fails.
        interEcpm.element = 0f
        AdSdkManager.callBack?.onAdLoadFailed(
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            placementId, trackId, message, extraData
        )

    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        AdLogger.instance.d("onFullScreenVideoAdLoad, ad: $ad")
        // Only the ad is stored here. interEcpm stays unset until the cached callback or an error
        // arrives.
        ttFullScreenVideoAd.element = ad
        listener?.onFullScreenVideoAdLoad(ad)
        AdSdkManager.callBack?.onAdLoaded(
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            placementId, trackId, ttFullScreenVideoAd.element?.mediationManager?.bestEcpm, extraData
        )
    }

    @Deprecated("Deprecated", ReplaceWith("onFullScreenVideoCached(ad)"))
    override fun onFullScreenVideoCached() {
        AdLogger.instance.d("onFullScreenVideoCached")
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
        AdLogger.instance.d("onFullScreenVideoCached, ad: $ad")
        // The cached ad replaces the one stored at load, so every later reader of the holder gets
        // this instance.
        ttFullScreenVideoAd.element = ad
        listener?.onFullScreenVideoCached(ad)
        // A missing or non-numeric bestEcpm counts as 0f, so the poll still ends.
        interEcpm.element = ad.mediationManager?.bestEcpm?.ecpm?.toFloatOrNull() ?: 0f
    }
}
