/*
 * Callers subclass this to receive interstitial events. autoShow forwards every event to it, while
 * InterstitialVideoLoadListener forwards only the load and cached events.
 */
package com.welsalia.topon.module.interstitial

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * The interstitial's load and play events, each empty; callers override the ones they need.
 */
open class InterstitialAdListener {
    open fun onError(code: Int, message: String?) {}
    open fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {}
    open fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {}
    open fun onAdShow() {}
    open fun onAdVideoBarClick() {}
    open fun onVideoComplete() {}
    open fun onAdClose() {}
    open fun onSkippedVideo() {}
}
