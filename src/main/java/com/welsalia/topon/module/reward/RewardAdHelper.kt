/*
 * Loads a rewarded video and shows it automatically once it is cached. Each stage is reported to
 * the caller's listener and to the global AdSdkManager callback under one requestId made per call.
 * loadRewardAd creates a shared Ref holder, registers a destroy observer on it and passes it to
 * RewardVideoLoadListener. That listener stores the ad, checks readiness, attaches a
 * RewardInteractionListener and launches the show in the activity's lifecycleScope. The
 * interaction listener reads the same holder for the show eCPM on every event, and bestEcpm and
 * showEcpm only delegate to the extract functions.
 */
package com.welsalia.topon.module.reward

import ads.sdk.AdSdkManager
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import logger.AdLogger
import java.util.UUID

/**
 * 激励视频广告
 */
object RewardAdHelper {

    /**
     * This is the only call a caller makes, because loading, showing and cleanup all follow from
     * the listener and observer wired up here. orientation goes into the AdSlot unchanged and
     * defaults to 1.
     */
    fun loadRewardAd(
        activity: FragmentActivity,
        placementId: String,
        aTRewardVideoAutoEventListener: RewardAdListenerBase? = null,
        orientation: Int = 1,
        extraData: Map<String, Any>? = null,
    ) {
        // One id per call. It ties the request, load, show, click, close and reward callbacks of
        // this load together.
        val requestId = UUID.randomUUID().toString()
        // The request is reported before the load starts, so for this id the request report comes
        // ahead of any load result.
        AdSdkManager.callBack?.onAdRequest(
            TopOnGlobalCallBack.AdType.REWARD,
            placementId,
            requestId,
            extraData
        )

        // A new TTAdNative is created from the activity on each call, and none is reused.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        // Holder shared by the load listener, the lifecycle observer and the eCPM helpers. It
        // stays null until a load or cache callback stores the ad, so every reader must handle
        // null.
        val ttRewardVideoAd: Ref.ObjectRef<TTRewardVideoAd?> = Ref.ObjectRef()

        // Releases the loaded ad together with the activity
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // If the activity is destroyed before any ad arrives, the element is null and
                // nothing is released.
                ttRewardVideoAd.element?.mediationManager?.destroy()
            }
        })
        // The AdSlot carries only the placement id and orientation. The listener gets the activity
        // because it later launches the show in that activity's lifecycleScope.
        mTTAdNative.loadRewardVideoAd(
            AdSlot.Builder().setCodeId(placementId).setOrientation(orientation).build(),
            RewardVideoLoadListener(
                listener = aTRewardVideoAutoEventListener,
                activity = activity,
                placementId = placementId,
                requestId = requestId,
                extraData = extraData,
                ttRewardVideoAd = ttRewardVideoAd
            )
        )
    }

    /**
     * Used when reporting a load. Returns null when no ad is stored or it has no mediation
     * manager.
     */
    @JvmStatic
    fun bestEcpm(
        ttRewardVideoAd: Ref.ObjectRef<TTRewardVideoAd?>,
    ): MediationAdEcpmInfo? {
        return extractBestEcpm(ttRewardVideoAd)
    }

    /**
     * Used for show, click, close, finish and reward reports. Returns null under the same
     * conditions as bestEcpm.
     */
    @JvmStatic
    fun showEcpm(
        ttRewardVideoAd: Ref.ObjectRef<TTRewardVideoAd?>
    ): MediationAdEcpmInfo? {
        return extractShowEcpm(ttRewardVideoAd)
    }

    /**
     * The Java-style getter calls read the same properties that extractShowEcpm reads with
     * property syntax.
     */
    @JvmStatic
    fun extractBestEcpm(ttRewardVideoAd: Ref.ObjectRef<TTRewardVideoAd?>): MediationAdEcpmInfo? {
        return ttRewardVideoAd.element?.getMediationManager()?.getBestEcpm()
    }

    @JvmStatic
    fun extractShowEcpm(ttRewardVideoAd: Ref.ObjectRef<TTRewardVideoAd?>): MediationAdEcpmInfo? {
        return ttRewardVideoAd.element?.getMediationManager()?.showEcpm
    }

    /**
     * Handles one load. It writes into the holder that loadRewardAd's observer also reads, and
     * builds a RewardInteractionListener that reads the same holder. Only the cached callback can
     * lead to a show.
     */
    class RewardVideoLoadListener(
        private val listener: RewardAdListenerBase?,
        private val placementId: String,
        private val requestId: String,
        private val extraData: Map<String, Any?>?,
        private val ttRewardVideoAd: Ref.ObjectRef<TTRewardVideoAd?>,
        private val activity: FragmentActivity,
    ) : TTAdNative.RewardVideoAdListener {

        /**
         * The no-argument variant is ignored; the overload that receives the ad does the work.
         */
        @Deprecated("Deprecated")
        override fun onRewardVideoCached() {
        }

        /**
         * The listener receives the SDK code unchanged, while the global callback gets only the
         * message. The holder is not touched, so any ad stored earlier stays there for the destroy
         * observer.
         */
        override fun onError(code: Int, message: String) {
            AdLogger.error("onError, code: $code, message: $message")

            listener?.onError(code, message)
            AdSdkManager.callBack?.onAdLoadFailed(
                TopOnGlobalCallBack.AdType.REWARD,
                placementId,
                requestId,
                message,
                extraData
            )
        }

        /**
         * The parameter has the same name as the property, so this. selects the shared holder.
         * bestEcpm takes that Ref, not the ad itself.
         */
        override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
            AdLogger.log("onRewardVideoAdLoad, ttRewardVideoAd: $ttRewardVideoAd")

            // Stored before notifying, so bestEcpm below reads this ad rather than null.
            this.ttRewardVideoAd.element = ttRewardVideoAd
            listener?.onRewardVideoAdLoad(ttRewardVideoAd)
            AdSdkManager.callBack?.onAdLoaded(
                TopOnGlobalCallBack.AdType.REWARD,
                placementId,
                requestId,
                bestEcpm(this.ttRewardVideoAd),
                extraData
            )
        }

        override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
            // Stored before the readiness check, so the destroy observer releases this ad even
            // when it is rejected as not ready.
            this.ttRewardVideoAd.element = ttRewardVideoAd
            // A cached ad that is not ready is reported as a load failure with code 0. Returning
            // here means no interaction listener is attached and nothing is shown.
            if (!ttRewardVideoAd.mediationManager.isReady) {
                // The code 0 and the "Not Ready" text are produced here for the not-ready case
                // rather than received from the SDK.
                listener?.onError(0, "Not Ready")
                AdSdkManager.callBack?.onAdLoadFailed(
                    TopOnGlobalCallBack.AdType.REWARD,
                    placementId,
                    requestId,
                    "Not Ready",
                    extraData
                )
                return
            }
            // Attached before showing, so onAdShow and the later callbacks reach this listener.
            ttRewardVideoAd.setRewardAdInteractionListener(
                RewardInteractionListener(listener, placementId, requestId, extraData, this.ttRewardVideoAd)
            )

            // The ad shows itself as soon as it is cached. The caller never calls show. The launch
            // is tied to the activity's lifecycle scope, so it runs on the main thread and is
            // cancelled if the activity is already destroyed.
            activity.lifecycleScope.launch {
                // showRewardVideoAd gets the activity the load was started with.
                ttRewardVideoAd.showRewardVideoAd(activity)
            }
        }

        /**
         * Forwards each playback event to the caller's listener first, then to the global callback
         * tagged REWARD. The eCPM is resolved from the shared holder when each event fires, so it
         * comes from the ad stored by the cached callback. Skips and invalid rewards stop at the
         * listener.
         */
        class RewardInteractionListener(
            private val listener: RewardAdListenerBase?,
            private val placementId: String,
            private val requestId: String,
            private val extraData: Map<String, Any?>?,
            private val ttRewardVideoAd: Ref.ObjectRef<TTRewardVideoAd?>,
        ) : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                AdLogger.log("onAdShow")

                listener?.onAdShow()
                AdSdkManager.callBack?.onAdShow(
                    TopOnGlobalCallBack.AdType.REWARD,
                    placementId,
                    requestId,
                    showEcpm(ttRewardVideoAd),
                    extraData
                )
            }

            override fun onAdVideoBarClick() {
                AdLogger.log("onAdVideoBarClick")

                listener?.onAdVideoBarClick()
                AdSdkManager.callBack?.onAdClick(
                    TopOnGlobalCallBack.AdType.REWARD,
                    placementId,
                    requestId,
                    showEcpm(ttRewardVideoAd),
                    extraData
                )
            }

            override fun onAdClose() {
                AdLogger.log("onAdClose")

                // Close does not destroy the ad. Its release waits for the activity's onDestroy
                // observer.
                listener?.onAdClose()
                AdSdkManager.callBack?.onAdClose(
                    TopOnGlobalCallBack.AdType.REWARD,
                    placementId,
                    requestId,
                    showEcpm(ttRewardVideoAd),
                    extraData
                )
            }

            override fun onVideoComplete() {
                AdLogger.log("onVideoComplete")

                listener?.onVideoComplete()
                AdSdkManager.callBack?.onVideoFinish(
                    TopOnGlobalCallBack.AdType.REWARD,
                    placementId,
                    requestId,
                    showEcpm(ttRewardVideoAd),
                    true,
                    extraData
                )
            }

            override fun onVideoError() {
                AdLogger.error("onVideoError")

                listener?.onVideoError()
                // A playback error is reported as a finished video with a false flag, unlike
                // onVideoComplete, which passes true.
                AdSdkManager.callBack?.onVideoFinish(
                    TopOnGlobalCallBack.AdType.REWARD,
                    placementId,
                    requestId,
                    showEcpm(ttRewardVideoAd),
                    false,
                    extraData
                )
            }

            /**
             * The deprecated verify callback is left empty, and reward handling happens only in
             * onRewardArrived.
             */
            @Deprecated("Deprecated")
            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String?,
                errorCode: Int,
                errorMsg: String?
            ) {
            }

            /**
             * rewardType and extraInfo reach only the listener. The global onReward takes neither
             * of them and no AdType argument.
             */
            override fun onRewardArrived(
                isRewardValid: Boolean,
                rewardType: Int,
                extraInfo: Bundle?
            ) {
                AdLogger.log("onRewardArrived, isRewardValid: $isRewardValid, rewardType: $rewardType, extraInfo: $extraInfo")

                listener?.onRewardArrived(isRewardValid, rewardType, extraInfo)
                // The caller's listener sees every reward callback, but the global callback fires
                // only for valid rewards.
                isRewardValid.takeIf { it }?.let {
                    AdSdkManager.callBack?.onReward(
                        placementId,
                        requestId,
                        showEcpm(ttRewardVideoAd),
                        extraData
                    )
                }
            }

            /**
             * Skips reach only the caller's listener; no global callback is sent.
             */
            override fun onSkippedVideo() {
                AdLogger.log("onSkippedVideo")
                listener?.onSkippedVideo()
            }
        }
    }
}
