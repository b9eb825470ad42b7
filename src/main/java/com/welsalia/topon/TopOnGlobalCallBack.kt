/*
 * An interface for one app-wide listener of ad lifecycle events. Every method has an empty
 * default, so an implementer overrides only the events it needs. Each event carries the ad type,
 * the placement id, the request id of its load and the caller's extra data; the show-side events
 * also carry an eCPM that may be null.
 */
package com.welsalia.topon

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

/**
 * Receives every ad event of the ad helpers (set through AdSdkManager.setTopOnGlobalCallBack).
 * The requestId links the events of one load.
 */
interface TopOnGlobalCallBack {

    /**
     * onReward takes no AdType, unlike the other events.
     */
    enum class AdType { SPLASH, INTERSTITIAL, BANNER, NATIVE, REWARD }

    fun onAdRequest(type: AdType, placementId: String, requestId: String, extra: Map<String, Any?>?) {}

    fun onAdLoaded(type: AdType, placementId: String, requestId: String, ecpm: MediationAdEcpmInfo?, extra: Map<String, Any?>?) {}

    fun onAdLoadFailed(type: AdType, placementId: String, requestId: String, msg: String?, extra: Map<String, Any?>?) {}

    fun onAdShow(type: AdType, placementId: String, requestId: String, ecpm: MediationAdEcpmInfo?, extra: Map<String, Any?>?) {}

    fun onAdClick(type: AdType, placementId: String, requestId: String, ecpm: MediationAdEcpmInfo?, extra: Map<String, Any?>?) {}

    fun onAdClose(type: AdType, placementId: String, requestId: String, ecpm: MediationAdEcpmInfo?, extra: Map<String, Any?>?) {}

    fun onVideoFinish(type: AdType, placementId: String, requestId: String, ecpm: MediationAdEcpmInfo?, complete: Boolean, extra: Map<String, Any?>?) {}

    /** A valid reward of a reward video. */
    fun onReward(placementId: String, requestId: String, ecpm: MediationAdEcpmInfo?, extra: Map<String, Any?>?) {}
}
