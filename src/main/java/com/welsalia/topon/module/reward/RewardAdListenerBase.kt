/*
 * Keeps no state and calls nothing, so an event whose method a subclass leaves alone is dropped.
 * onRewardArrived passes on the validity flag, reward type and extra Bundle, which may be null.
 */
package com.welsalia.topon.module.reward

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * The reward video's load and play events, each empty; callers override the ones they need.
 */
open class RewardAdListenerBase {
    open fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {}
    open fun onError(code: Int, msg: String?) {}
    open fun onAdShow() {}
    open fun onAdVideoBarClick() {}
    open fun onAdClose() {}
    open fun onVideoComplete() {}
    open fun onVideoError() {}
    open fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {}
    open fun onSkippedVideo() {}
}
