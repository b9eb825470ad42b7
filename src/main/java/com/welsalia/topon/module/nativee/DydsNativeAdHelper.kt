/*
 * Loads a single feed ad from the ad SDK into a caller-supplied container and forwards its
 * request, load, show and click events to the global AdSdkManager callback. loadAd starts each
 * request with a new session id and builds a slot that may carry reward user data. On success it
 * stores the ad in feedAd, binds listeners and adds the ad's view; on failure it may add a
 * fallback view instead. feedAd is the state shared with the ECPM, show, hide and destroy methods,
 * so they do nothing until a load has succeeded.
 */
package com.welsalia.topon.module.nativee

import ads.sdk.AdSdkManager
import listener.FeedAdListener
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import java.util.UUID
import logger.AdLogger
import org.json.JSONArray
import org.json.JSONObject

class DydsNativeAdHelper(
    private val mActivity: FragmentActivity,
) {
    private var feedAd: TTFeedAd? = null
    /**
     * Created once per helper and reused by every loadAd call.
     */
    private var adNative = TTAdSdk.getAdManager().createAdNative(mActivity)

    init {
        // Ties cleanup to the activity, so feedAd is destroyed on ON_DESTROY even if the caller
        // never calls destroyAd; every other event is ignored.
        mActivity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        destroyAd()
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * trackId is the session id from loadAd, so show and click reports carry the same id as the
     * request that produced this ad.
     */
    private fun bindAdListener(
        placementId: String,
        trackId: String,
        adContainerView: FrameLayout,
        ad: TTFeedAd,
        extraData: Map<String, Any>? = null,
        rewardCallback: (() -> Unit)? = null
    ) {
        ad.setAdInteractionListener { code, map ->
            AdLogger.log("bindAdListener, code: $code, map: $map")
            // Any other interaction code is only logged.
            when (code) {
                2 -> {
                    // 交互码为 2 时触发奖励回调
                    rewardCallback?.invoke()
                }
            }
        }
        // The container is passed as both the clickable view and the creative view.
        ad.registerViewForInteraction(adContainerView, adContainerView, object :
            TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View?, nativeAd: TTNativeAd?) {
                AdLogger.log("onAdClicked, view: $view, nativeAd: $nativeAd")
                AdSdkManager.callBack
                    ?.onAdClick(TopOnGlobalCallBack.AdType.NATIVE, placementId, trackId, getShowEcpm(), extraData)
            }

            // Creative clicks are only logged and never reach the global callback.
            override fun onAdCreativeClick(view: View?, nativeAd: TTNativeAd?) {
                AdLogger.log("onAdCreativeClick, view: $view, nativeAd: $nativeAd")
            }

            override fun onAdShow(nativeAd: TTNativeAd?) {
                AdLogger.log("onAdShow, nativeAd: $nativeAd")
                AdSdkManager.callBack
                    ?.onAdShow(TopOnGlobalCallBack.AdType.NATIVE, placementId, trackId, getShowEcpm(), extraData)
            }

        })
    }

    // 获取展示的ECPM
    private fun getShowEcpm(): MediationAdEcpmInfo? {
        // Null until a load has succeeded or when the ad has no mediation manager.
        return feedAd?.mediationManager?.showEcpm
    }

    // 获取最佳ECPM
    fun getBestEcpm(): MediationAdEcpmInfo? {
        return feedAd?.mediationManager?.bestEcpm
    }

    // 销毁广告，销毁资源
    fun destroyAd() {
        feedAd?.destroy()
    }

    // 隐藏广告
    fun hideAd() {
        // Only the ad's own view is affected; a fallback view added by loadAd stays visible.
        feedAd?.adView?.visibility = View.GONE
    }

    // 显示广告
    fun showAd() {
        feedAd?.adView?.visibility = View.VISIBLE
    }

    fun loadAd(
        placementId: String,
        adContainerView: FrameLayout,
        duration: Int? = null,
        gold: Int? = null,
        aTNativeNetworkListener: FeedAdListener? = null,
        extraData: Map<String, Any>? = null,
        rewardCallback: (() -> Unit)? = null // 奖励回调
    ) {
        val sessionId = UUID.randomUUID().toString()
        AdSdkManager.callBack?.onAdRequest(TopOnGlobalCallBack.AdType.NATIVE, placementId, sessionId, extraData)
        val userDataArray = JSONArray()
        // Both values must be present. For example, duration 30 and gold 100 give
        // [{"name":"ec_reward_duration","value":"30"},{"name":"ec_reward_gold","value":"100"}]; if
        // either is null, the user data is "[]".
        if (duration != null && gold != null) {
            JSONObject().apply {
                put("name", "ec_reward_duration")
                put("value", duration.toString())
                userDataArray.put(this)
            }
            JSONObject().apply {
                put("name", "ec_reward_gold")
                put("value", gold.toString())
                userDataArray.put(this)
            }
        }
        // Clears the previous ad or fallback view so repeated loads do not stack views in the
        // container.
        adContainerView.removeAllViews()
        val adSlot = AdSlot.Builder()
            .setCodeId(placementId)
            .setAdCount(1)
            .setUserData(userDataArray.toString())
            .build()
        adNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                AdLogger.error("onError, code: $code, message: $message")
                // The fallback view is added only when the SDK returns one; the caller's listener
                // is then notified before the global callback.
                val view = TTAdSdk.getEcMallBackUpView()
                if (view != null) {
                    adContainerView.addView(view)
                }
                aTNativeNetworkListener?.onError(code, message)
                AdSdkManager.callBack
                    ?.onAdLoadFailed(TopOnGlobalCallBack.AdType.NATIVE, placementId, sessionId, message, extraData)
            }

            override fun onFeedAdLoad(list: List<TTFeedAd>?) {
                AdLogger.log("onFeedAdLoad, list: $list")
                if (list != null && list.isNotEmpty()) {
                    // Only the first ad is used, matching setAdCount(1). An ad from an earlier load
                    // is released first.
                    feedAd?.destroy()
                    feedAd = list[0]
                    val view = feedAd?.adView
                    if (view != null) {
                        // Listeners are bound before the view is attached to the container.
                        bindAdListener(placementId, sessionId, adContainerView, feedAd!!, extraData, rewardCallback)
                        adContainerView.addView(view)
                    } else {
                        // If the ad has no view, the fallback view is shown, but the load is still
                        // reported as successful below.
                        val view = TTAdSdk.getEcMallBackUpView()
                        if (view != null) {
                            adContainerView.addView(view)
                        }
                    }
                    AdSdkManager.callBack
                        ?.onAdLoaded(TopOnGlobalCallBack.AdType.NATIVE, placementId, sessionId, getBestEcpm(), extraData)
                    aTNativeNetworkListener?.onFeedAdLoad(list.toMutableList())
                } else {
                    // A null or empty list is reported as error code 0, and unlike onError no
                    // fallback view is added.
                    aTNativeNetworkListener?.onError(0, "native ad is empty")
                    AdSdkManager.callBack
                        ?.onAdLoadFailed(TopOnGlobalCallBack.AdType.NATIVE, placementId, sessionId, "native ad is empty", extraData)
                }
            }
        })
    }
}
