/*
 * Loads a splash ad through TTAdNative, puts its view into a container given by the caller, and
 * reports outcomes to an optional listener and the global AdSdkManager callback. Each loadAd call
 * makes a fresh request id, reports the request, sizes the slot and passes a load listener tied to
 * that id to adNative. On success the ad is stored in splashAd, which the eCPM getters and
 * destroyMediation read. If the activity is resumed, an event listener is attached and the ad view
 * replaces the container's contents. An observer registered at construction calls destroyMediation
 * when the activity is destroyed.
 */
package com.welsalia.topon.module.splash

import ads.sdk.AdSdkManager
import adlistener.ATSplashAdListener
import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import logger.AdLogger
import java.util.UUID

/**
 * 封装 TTAdNative 开屏 API。
 * 使用方式：创建 SplashAdHelper → loadAd(adContainer)，自动跟随 lifecycle 管理。
 */
class SplashAdHelper(
    private val activity: FragmentActivity,
    internal val placementId: String,
    private val timeout: Int = 5000,
    internal val extraData: Map<String, Any>? = null,
    internal val listener: ATSplashAdListener? = null
) {
    private val adNative: TTAdNative
    private var splashAd: CSJSplashAd? = null
    internal var adContainer: ViewGroup? = null
    private var showWhenLoaded: Boolean = true
    private var adShown = false

    init {
        activity.lifecycle.addObserver(object : androidx.lifecycle.LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
                when (event) {
                    androidx.lifecycle.Lifecycle.Event.ON_DESTROY -> destroyMediation()
                    else -> {}
                }
            }
        })
        // Created once per helper, so every load from this helper goes through the same native
        // instance.
        adNative = TTAdSdk.getAdManager().createAdNative(activity)
    }

    // ==================== 公共 API ====================

    val showEcpmInfo: MediationAdEcpmInfo? get() = splashAd?.mediationManager?.showEcpm

    /**
     * onAdLoaded reports this value, while show, click and close events report showEcpmInfo.
     */
    val bestEcpmInfo: MediationAdEcpmInfo? get() = splashAd?.mediationManager?.bestEcpm

    /**
     * Only the last stored ad is released, and splashAd is not cleared here, so the getters above
     * still read through it.
     */
    fun destroyMediation() {
        splashAd?.mediationManager?.destroy()
    }

    // ==================== 内部实现 ====================

    private fun createSplashListener(adSdkRequestId: String) = object : TTAdNative.CSJSplashAdListener {
        override fun onSplashLoadFail(error: CSJAdError?) {
            AdLogger.w("onSplashLoadFail, error: $error")
            listener?.onSplashLoadFail(error)
            AdSdkManager.callBack?.onAdLoadFailed(
                TopOnGlobalCallBack.AdType.SPLASH,
                placementId, adSdkRequestId, error?.msg, extraData
            )
        }

        override fun onSplashLoadSuccess(ad: CSJSplashAd) {
            AdLogger.d("onSplashLoadSuccess, csjSplashAd: $ad")
            // A splash ad from an earlier load is released first.
            splashAd?.mediationManager?.destroy()
            splashAd = ad
            // App 在前台时才展示开屏广告
            if (activity.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED) && showWhenLoaded) {
                adContainer?.let { container ->
                    ad.setSplashAdListener(SplashAdEventListener(this@SplashAdHelper, adSdkRequestId))
                    container.removeAllViews()
                    container.addView(ad.splashView)
                }
            }
            // Both receivers are told of the load even when the ad was not attached because the
            // activity was not resumed.
            listener?.onSplashLoadSuccess(ad)
            AdSdkManager.callBack?.onAdLoaded(
                TopOnGlobalCallBack.AdType.SPLASH,
                placementId, adSdkRequestId, bestEcpmInfo, extraData
            )
        }

        override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
            AdLogger.w("onSplashRenderFail, ad: $ad, error: $error")
            listener?.onSplashRenderFail(ad, error)
        }

        override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
            AdLogger.d("onSplashRenderSuccess, ad: $ad")
            listener?.onSplashRenderSuccess(ad)
        }
    }

    fun loadAd(adContainer: ViewGroup, width: Int? = null, height: Int? = null) {
        // A new id per call links onAdRequest to the matching load-fail, load and display reports.
        val adSdkRequestId = UUID.randomUUID().toString()
        AdSdkManager.callBack?.onAdRequest(
            TopOnGlobalCallBack.AdType.SPLASH, placementId, adSdkRequestId, extraData
        )
        this.adContainer = adContainer
        val w = width ?: activity.resources.displayMetrics.widthPixels
        // Height defaults to the real display size, which includes the system bars, while width
        // comes from displayMetrics.
        val h = height ?: run {
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = android.graphics.Point()
            wm.defaultDisplay.getRealSize(point)
            point.y
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(placementId)
            .setImageAcceptedSize(w, h)
            .setExpressViewAcceptedSize(
                pxToDp(w),
                pxToDp(h)
            )
            .build()

        // Set before the request starts, so the success callback always sees the value for this
        // load.
        showWhenLoaded = true
        adNative.loadSplashAd(adSlot, createSplashListener(adSdkRequestId), timeout)
    }

    /**
     * Adds 0.5 to the quotient, for example 1080 px at density 3 gives 360.5 dp. A density of zero
     * or less is treated as 1.
     */
    private fun pxToDp(px: Int): Float {
        val density = activity.resources.displayMetrics.density
        return px / (if (density <= 0f) 1f else density) + 0.5f
    }

    companion object {
        /**
         * 预加载开屏广告到 mediation 缓存池。
         *
         * 注意：预加载创建独立 AdSlot（无 codeId），不影响已创建的 SplashAdHelper 实例。
         */
        fun preloadSplash(activity: android.app.Activity, placementId: String) {
            val preloadInfo = MediationPreloadRequestInfo(
                3, // 开屏广告类型
                AdSlot.Builder().build(),
                listOf(placementId)
            )
            // Because this is a companion function, it can be called before any SplashAdHelper
            // exists, for example to warm the cache ahead of loadAd.
            TTAdSdk.getMediationManager().preload(activity, listOf(preloadInfo), 1, 1)
        }
    }
}
