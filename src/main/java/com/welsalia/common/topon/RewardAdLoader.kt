/*
 * Runs a rewarded video flow and reports the outcome through successAction as an eCPM-based price
 * and a reward flag. It first checks the placement and switcher arguments, then looks up the unit
 * id. It short-circuits to success when there is no id or the switch is off. Otherwise it loads
 * through RewardAdHelper with a listener whose callbacks share the local success and ad variables.
 * A load error ends in one of three ways, chosen by successWhenLoadFail and failAction: instant
 * success, the fail callback, or delayed retries.
 */
package com.welsalia.common.topon

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.common.AhzyAdUnitHelper
import com.welsalia.common.util.AdSwitcherUtil
import com.welsalia.topon.module.reward.RewardAdHelper
import com.welsalia.topon.module.reward.RewardAdListenerBase
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RewardAdLoader {

    @Deprecated(message = "使用showRewardAdDefault方法，不需要placementId参数")
    fun showRewardAdWithPlacement(
        activity: FragmentActivity, placementId: String,
        adSwitcher: String? = "ad_all",
        startLoadingAction: (() -> Unit)? = null, finishLoadingAction: (() -> Unit)? = null,
        successWhenLoadFail: Boolean = true, failAction: (() -> Unit)? = null,
        successAction: (Float, Boolean) -> Unit,
    ) {
        // The placement must parse as a Long, so "0" passes and "abc" throws; no other use of the
        // value is made here.
        runCatching {
            placementId.toLong()
        }.onFailure {
            throw IllegalArgumentException("placementId is not number")
        }
        adSwitcher?.let {
            if (AhzyInterstitialAdHelper.startsWithNumber(it)) {
                throw IllegalArgumentException("adSwitcher start with number")
            }
        }
        val res = AhzyAdUnitHelper.getAdUnitInfo(AhzyAdUnitHelper.AdUnitType.REWARDED_VIDEO, adSwitcher)
        val id = res?.thirdAdUnitId
        val extra = res?.adExtraData
        if (id.isNullOrEmpty()) {
            //没广告id时直接成功返回
            successAction(Float.MAX_VALUE, true)
        } else {
            if (adSwitcher != null && !AdSwitcherUtil.isSwitchOn(adSwitcher)) {
                //广告没有开关的时候也直接成功返回
                successAction(Float.MAX_VALUE, true)
            } else {
                // These are captured by the listener. Reward arrival sets success, and the loaded
                // ad is read again in onAdClose for its eCPM.
                var success = false
                var ad: TTRewardVideoAd? = null
                startLoadingAction?.invoke()
                RewardAdHelper
                    .loadRewardAd(activity, id, object : RewardAdListenerBase() {
                        override fun onRewardVideoAdLoad(loadedAd: TTRewardVideoAd?) {
                            super.onRewardVideoAdLoad(loadedAd)
                            ad = loadedAd
                            finishLoadingAction?.invoke()
                        }

                        override fun onRewardArrived(arrived: Boolean, code: Int, rewardBundle: Bundle?) {
                            super.onRewardArrived(arrived, code, rewardBundle)
                            success = arrived
                        }

                        override fun onError(code: Int, msg: String?) {
                            super.onError(code, msg)
                            // A load failure with this flag set is reported as a rewarded success
                            // with price 0.
                            if (successWhenLoadFail) {
                                finishLoadingAction?.invoke()
                                successAction(0f, true)
                            } else {
                                if (failAction != null) {
                                    finishLoadingAction?.invoke()
                                    failAction.invoke()
                                } else {
                                    // 重试最多3次，间隔逐次翻倍
                                    activity.lifecycleScope.launch {
                                        // Retries wait 3000 ms and then call this method again
                                        // with failAction set to an empty lambda. A nested failure
                                        // therefore takes the failAction branch and cannot spawn
                                        // more retries. After each attempt i grows, giving waits
                                        // of 4000, 8000 and 16000 ms for i = 2, 3 and 4. The loop
                                        // stops after three attempts, or once a nested
                                        // successAction has set successOrigin.
                                        delay(3000)
                                        var i = 1
                                        var successOrigin = false
                                        while (!successOrigin && i <= 3) {
                                            showRewardAdWithPlacement(
                                                activity, placementId, adSwitcher,
                                                startLoadingAction, finishLoadingAction, successWhenLoadFail,
                                                failAction = {},
                                                successAction = { price, success ->
                                                    successOrigin = true
                                                    successAction(price, success)
                                                }
                                            )
                                            i++
                                            delay((2.0.pow(i) * 1000).toLong())
                                        }
                                    }
                                }
                            }
                        }

                        override fun onAdClose() {
                            super.onAdClose()
                            //价格需要除以1000
                            val price =
                                (ad?.mediationManager?.showEcpm?.ecpm?.toFloatOrNull()
                                    ?: 0f) / 1000
                            // success is still false here unless onRewardArrived reported an
                            // arrived reward before the close.
                            successAction(price, success)
                        }
                    }, extraData = extra)
            }
        }
    }

    fun showRewardAdDefault(
        activity: FragmentActivity,
        adSwitcher: String? = "ad_all",
        startLoadingAction: (() -> Unit)? = null, finishLoadingAction: (() -> Unit)? = null,
        successWhenLoadFail: Boolean = false, failAction: (() -> Unit)? = null,
        successAction: (Float, Boolean) -> Unit
    ) {
        // The "0" placement only has to pass the Long check. Unlike the deprecated method, the
        // default for successWhenLoadFail is false, so load errors reach failAction or the retry
        // loop.
        showRewardAdWithPlacement(
            activity, "0", adSwitcher,
            startLoadingAction, finishLoadingAction, successWhenLoadFail, failAction, successAction
        )
    }
}
