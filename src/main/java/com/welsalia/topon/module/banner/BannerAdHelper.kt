/*
 * Loads one express banner through TTAdSdk into a FrameLayout. Each stage is reported both to the
 * caller's optional SimpleATBannerListener and to the app-wide AdSdkManager.callBack. A helper
 * belongs to one activity: it creates the SDK's ad loader, keeps the last loaded ad in expressAd,
 * and destroys that ad when the activity is destroyed. loadBannerAd sizes the slot in dp and
 * requests the ad. On success it swaps the new ad in, attaches the interaction and dislike
 * listeners, and places the ad's view in the container.
 */
package com.welsalia.topon.module.banner

import ads.sdk.AdSdkManager
import listener.SimpleATBannerListener
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import logger.AdLogger.DebugLog
import java.util.UUID

/**
 * Calling loadBannerAd again on the same instance replaces the ad held in expressAd once the new
 * load succeeds.
 */
class BannerAdHelper(mActivity: FragmentActivity) {

    /**
     * Used for the density in pxToDp and as the host of the dislike dialog.
     */
    private val activity = mActivity
    /**
     * Created once per helper and reused by every loadBannerAd call.
     */
    private val adNative = TTAdSdk.getAdManager().createAdNative(mActivity)
    /**
     * Holds only the latest ad. Every eCPM lookup and destroy acts on whatever this field holds at
     * that moment.
     */
    private var expressAd: TTNativeExpressAd? = null

    /**
     * Converts pixels to dp, treating a non-positive density as 1 so it never divides by zero. The
     * added 0.5 stays in the Float result, so 1080 px at density 3.0 gives 360.5 dp.
     */
    private fun pxToDp(px: Int): Float {
        // Density is pixels per dp, so 2.0 means 2 px for each dp.
        val scale = activity.resources.displayMetrics.density
        return px / (if (scale > 0) scale else 1.0f) + 0.5f
    }

    /**
     * Null until a load has succeeded. Used for show, click and close reports, while the load
     * report uses the best eCPM.
     */
    private fun getShowEcpm(): MediationAdEcpmInfo? {
        return expressAd?.mediationManager?.showEcpm
    }

    private fun getBestEcpm(): MediationAdEcpmInfo? {
        // Read right after expressAd is assigned, for the onAdLoaded report only.
        return expressAd?.mediationManager?.bestEcpm
    }

    /**
     * Ties the held ad to the activity, so it is destroyed on ON_DESTROY without the caller having
     * to call destroy().
     */
    init {
        mActivity.lifecycle.addObserver(LifecycleEventObserver { _, event: Lifecycle.Event ->
            when (event) {
                // Only ON_DESTROY acts; every other lifecycle event falls into the empty branch.
                Lifecycle.Event.ON_DESTROY -> {
                    destroy()
                }

                else -> {}
            }
        })
    }

    /**
     * Destroys only the ad currently held in expressAd. Calling it before any load does nothing.
     */
    fun destroy() {
        expressAd?.destroy()
    }

    /**
     * One call makes one request. The generated requestId links its start, load, failure, show,
     * click and close reports to the global callback.
     */
    fun loadBannerAd(
        adContainer: FrameLayout,
        placementId: String,
        height: Int? = null,
        width: Int? = null,
        extraData: Map<String, Any>? = null,
        simpleATBannerListener: SimpleATBannerListener? = null
    ) {
        // requestId
        val requestId = UUID.randomUUID().toString()
        // 开始加载Banner
        AdSdkManager.callBack?.onAdRequest(
            TopOnGlobalCallBack.AdType.BANNER,
            placementId,
            requestId,
            extraData
        )

        // The container width is 0 before layout, so without an explicit width the SDK picks the
        // width.
        val w = width ?: adContainer.width
        // Height defaults to 0, which leaves it to the SDK. For example, width 750 px with no
        // height at density 2.0 requests 375.5 x 0 dp.
        val h = height ?: 0
        // A size of 0 leaves that dimension to the SDK
        val adSlot = AdSlot.Builder()
            .setCodeId(placementId)
            .setExpressViewAcceptedSize(
                if (w == 0) 0F else pxToDp(w),
                if (h == 0) 0F else pxToDp(h)
            )
            .setAdCount(1)
            .build()
        // Every callback below captures requestId, placementId and extraData from this call, so
        // reports from one load share one id even if the helper loads again.
        adNative.loadBannerExpressAd(
            adSlot,
            object : TTAdNative.NativeExpressAdListener {

                // The global callback gets only the message, not the error code.
                override fun onError(code: Int, message: String) {
                    // On an SDK error, expressAd and the container are left unchanged, so an
                    // earlier banner keeps showing. This is the only event logged at error level.
                    DebugLog.instance.error("onError, code: $code, message: $message")
                    simpleATBannerListener?.onError(code, message)

                    AdSdkManager.callBack?.onAdLoadFailed(
                        TopOnGlobalCallBack.AdType.BANNER,
                        placementId,
                        requestId,
                        message,
                        extraData
                    )
                }

                // This is the only place where expressAd is assigned.
                override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
                    // A null or empty result counts as a failure, reported with code 0.
                    if (list.isNullOrEmpty()) {
                        simpleATBannerListener?.onError(0, "banner load success, but list is null")

                        AdSdkManager.callBack?.onAdLoadFailed(
                            TopOnGlobalCallBack.AdType.BANNER,
                            placementId,
                            requestId, "banner load success, but list is null",
                            extraData
                        )
                        // Returning here skips the listeners and view placement below, and keeps
                        // the previous ad and container as they were.
                        return
                    }
                    // setAdCount(1) asks for one ad, so only the first entry is used. An ad from an
                    // earlier load is released first.
                    expressAd?.destroy()
                    // getBestEcpm in the onAdLoaded report reads expressAd, so the assignment has
                    // to come before that report.
                    expressAd = list[0]

                    // banner load success
                    AdSdkManager.callBack?.onAdLoaded(
                        TopOnGlobalCallBack.AdType.BANNER,
                        placementId,
                        requestId,
                        getBestEcpm(),
                        extraData
                    )

                    // 设置TTNativeExpressAd.ExpressAdInteractionListener监听广告的交互事件，如点击、展示、渲染失败。
                    expressAd!!.setExpressInteractionListener(object :
                        TTNativeExpressAd.ExpressAdInteractionListener {
                        // The listener is attached to this ad only, so clicks and shows come from
                        // the banner of this load.
                        override fun onAdClicked(view: View?, type: Int) {
                            DebugLog.instance.log("onAdClicked, view: $view, type: $type")
                            simpleATBannerListener?.onAdClicked(view, type)

                            // getShowEcpm is read when the event fires, from whichever ad
                            // expressAd holds at that moment.
                            AdSdkManager.callBack?.onAdClick(
                                TopOnGlobalCallBack.AdType.BANNER,
                                placementId,
                                requestId,
                                getShowEcpm(),
                                extraData
                            )
                        }

                        override fun onAdShow(view: View?, type: Int) {
                            DebugLog.instance.log("onAdShow, view: $view, type: $type")
                            simpleATBannerListener?.onAdShow(view, type)

                            // Show and click follow the same order: log, then the caller's
                            // listener, then the global callback.
                            AdSdkManager.callBack?.onAdShow(
                                TopOnGlobalCallBack.AdType.BANNER,
                                placementId,
                                requestId,
                                getShowEcpm(),
                                extraData
                            )
                        }

                        // Render results go only to the caller's listener, not to the global
                        // callback.
                        override fun onRenderFail(view: View?, msg: String, code: Int) {
                            // 模板渲染失败回调
                            DebugLog.instance.log("onRenderFail, view: $view, msg: $msg, code: $code")
                            // A render failure neither destroys the ad nor removes it; expressAd
                            // still holds it.
                            simpleATBannerListener?.onRenderFail(view, msg, code)
                        }

                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            DebugLog.instance.log("onRenderSuccess, view: $view, width: $width, height: $height")
                            // The rendered width and height are forwarded exactly as the SDK
                            // reports them.
                            simpleATBannerListener?.onRenderSuccess(view, width, height)
                        }
                    })

                    // 设置TTAdDislike监听广告的dislike事件，如关闭，不喜欢等
                    expressAd!!.setDislikeCallback(activity,
                        object : TTAdDislike.DislikeInteractionCallback {
                            // Dismissing the dislike dialog without choosing an option is reported
                            // nowhere.
                            override fun onCancel() {

                            }

                            // Choosing a dislike option is reported as a close. The banner view
                            // itself stays in the container.
                            override fun onSelected(
                                position: Int,
                                value: String,
                                enforce: Boolean
                            ) {
                                DebugLog.instance.log("onSelected, position: $position, value: $value, enforce: $enforce")
                                AdSdkManager.callBack?.onAdClose(
                                    TopOnGlobalCallBack.AdType.BANNER,
                                    placementId,
                                    requestId,
                                    getShowEcpm(),
                                    extraData
                                )
                            }

                            // Opening the dislike dialog is only logged.
                            override fun onShow() {
                                DebugLog.instance.log("onShow")
                            }
                        })

                    // 调用展示接口展示广告。
                    val adView = expressAd!!.expressAdView
                    // With no view, the container keeps whatever it showed before.
                    if (adView != null) {
                        adContainer.run {
                            // Clearing first means each successful load replaces the previous
                            // banner rather than stacking on it.
                            removeAllViews()
                            // The ad view is added last, after both listeners are set on the ad.
                            addView(adView)
                        }
                    }
                }
            })
    }
}
