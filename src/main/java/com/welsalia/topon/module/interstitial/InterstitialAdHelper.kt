/*
 * Starts full-screen ad loads and reports each stage to the global AdSdkManager callback, tagging
 * every event with a UUID made per call. autoShow loads one interstitial, waits for its cached
 * callback, attaches an interaction listener and shows the ad once the activity is resumed.
 * showMixedSplash requests a splash and an interstitial without waiting for either one. It keeps
 * their results in Ref holders and passes them to mixedSplashShowCoroutine, launched in the
 * activity's lifecycleScope. Each path gives its interstitial holder to AutoShowLifecycleObserver,
 * so the ad is released with the activity. The eCPM getters read the holders with null-safe calls.
 */
package com.welsalia.topon.module.interstitial

import ads.sdk.AdSdkManager
import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import logger.AdLogger

object InterstitialAdHelper {

    /**
     * Loads one interstitial and shows it without a separate show call. The load request goes out
     * here, and storing the ad, wiring the listener and showing it all happen in the SDK callbacks
     * below.
     */
    fun autoShow(
        activity: FragmentActivity,
        placementId: String,
        csjImageWidth: Int? = null,
        orientation: Int = 1,
        extraData: Map<String, Any>? = null,
        aTInterstitialAutoLoadListener: InterstitialAdListener? = null
    ) {
        // One id links every global callback event from this call, from request through close.
        val requestId = UUID.randomUUID().toString()
        AdSdkManager.callBack?.onAdRequest(TopOnGlobalCallBack.AdType.INTERSTITIAL, placementId, requestId, extraData)
        // A new TTAdNative is built from the activity on every call, and none is kept between
        // calls.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        // This mutable holder is shared by the lifecycle observer, the load listener, the
        // interaction listener and the show coroutine. It is null until an ad arrives, so every
        // reader must handle null.
        val mTTFullScreenVideoAd = Ref.ObjectRef<TTFullScreenVideoAd>()
        // Each call registers its own observer, so several autoShow calls on one activity each
        // release their own ad when the activity is destroyed.
        activity.lifecycle.addObserver(AutoShowLifecycleObserver(mTTFullScreenVideoAd))
        val mAdSlot = AdSlot.Builder()
            .setCodeId(placementId)
            .build()
        mTTAdNative.loadFullScreenVideoAd(mAdSlot, object : TTAdNative.FullScreenVideoAdListener {
            // The listener receives the SDK code and message, while the global callback gets only
            // the message. Nothing is stored, so no show follows.
            override fun onError(code: Int, message: String) {
                AdLogger.e("onError, code: $code, message: $message")
                aTInterstitialAutoLoadListener?.onError(code, message)
                AdSdkManager.callBack?.onAdLoadFailed(TopOnGlobalCallBack.AdType.INTERSTITIAL, placementId, requestId, message, extraData)
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                AdLogger.i("onFullScreenVideoAdLoad, ad: $ad")
                mTTFullScreenVideoAd.element = ad
                aTInterstitialAutoLoadListener?.onFullScreenVideoAdLoad(ad)
                // The ecpm is read from the holder, so it must be filled first. Otherwise
                // getFullScreenBestEcpm would return null.
                AdSdkManager.callBack?.onAdLoaded(TopOnGlobalCallBack.AdType.INTERSTITIAL, placementId, requestId, getFullScreenBestEcpm(mTTFullScreenVideoAd), extraData)
            }

            @Deprecated("Deprecated", ReplaceWith("onFullScreenVideoCached(ad)"))
            override fun onFullScreenVideoCached() {
                AdLogger.i("onFullScreenVideoCached")
            }

            // Only this callback leads to a show. The load callback above stores the ad and
            // reports it, but never shows it.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                AdLogger.i("onFullScreenVideoCached, ad: $ad")
                // A cached ad that is not ready is reported as a load failure with code 0. The
                // return skips attaching the interaction listener and launching the show
                // coroutine.
                if (!ad.mediationManager.isReady) {
                    // 广告未就绪，按加载失败回调
                    aTInterstitialAutoLoadListener?.onError(0, "Not Ready")
                    // The global failure message is the same "Not Ready" text the listener gets,
                    // under this call's requestId.
                    AdSdkManager.callBack?.onAdLoadFailed(
                        TopOnGlobalCallBack.AdType.INTERSTITIAL,
                        placementId,
                        requestId,
                        "Not Ready",
                        extraData
                    )
                    return
                }
                // This replaces whatever the load callback stored with the cached ad instance that
                // is shown.
                mTTFullScreenVideoAd.element = ad
                aTInterstitialAutoLoadListener?.onFullScreenVideoCached(ad)
                // The safe call reaches the ad stored just above. Every event below goes first to
                // the caller's listener, then to the global callback with this call's placementId
                // and requestId.
                mTTFullScreenVideoAd.element?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdVideoBarClick() {
                        AdLogger.i("onAdVideoBarClick")
                        aTInterstitialAutoLoadListener?.onAdVideoBarClick()
                        // Interaction reports carry the show eCPM, read from the holder when the
                        // event fires. The load report carried the best eCPM instead.
                        AdSdkManager.callBack?.onAdClick(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            placementId,
                            requestId,
                            getFullScreenShowEcpm(mTTFullScreenVideoAd),
                            extraData
                        )
                    }

                    override fun onAdShow() {
                        AdLogger.i("onAdShow")
                        aTInterstitialAutoLoadListener?.onAdShow()
                        AdSdkManager.callBack?.onAdShow(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            placementId,
                            requestId,
                            getFullScreenShowEcpm(mTTFullScreenVideoAd),
                            extraData
                        )
                    }

                    override fun onVideoComplete() {
                        AdLogger.i("onVideoComplete")
                        aTInterstitialAutoLoadListener?.onVideoComplete()
                        // Completion is reported with the finish flag set to true.
                        AdSdkManager.callBack?.onVideoFinish(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            placementId,
                            requestId,
                            getFullScreenShowEcpm(mTTFullScreenVideoAd),
                            true,
                            extraData
                        )
                    }

                    // The holder keeps the ad after close. Only the lifecycle observer destroys
                    // the ad's mediation manager, when the activity is destroyed.
                    override fun onAdClose() {
                        AdLogger.i("onAdClose")
                        aTInterstitialAutoLoadListener?.onAdClose()
                        AdSdkManager.callBack?.onAdClose(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            placementId,
                            requestId,
                            getFullScreenShowEcpm(mTTFullScreenVideoAd),
                            extraData
                        )
                    }

                    // Skips reach only the listener and are not sent to the global callback.
                    override fun onSkippedVideo() {
                        AdLogger.i("onSkippedVideo")
                        aTInterstitialAutoLoadListener?.onSkippedVideo()
                    }
                })
                // The coroutine starts only after the interaction listener is attached, so show
                // events are never missed. Using lifecycleScope ties it to the activity's
                // lifetime.
                activity.lifecycleScope.launch {
                    // This suspends until the activity is resumed. An ad cached while the activity
                    // is paused or stopped is therefore shown only once the activity returns to
                    // the foreground.
                    FullScreenCacheCoroutine(activity, mTTFullScreenVideoAd)
                }
            }

        })
    }

    /**
     * Requests a splash and an interstitial together and leaves choosing and showing to
     * mixedSplashShowCoroutine. Each request is reported under its own ad type, placement id and
     * extra data, and winPriceCallback is passed on unchanged.
     */
    fun showMixedSplash(
        activity: FragmentActivity,
        placementId: String,
        splashPlacementId: String,
        winPriceCallback: ((Float) -> Unit)? = null,
        interExtraData: Map<String, Any>? = null,
        splashExtraData: Map<String, Any>? = null,
        aTInterstitialAutoLoadListener: InterstitialAdListener? = null
    ) {
        // The splash request and the interstitial request share this id, so their events can be
        // matched as one mixed attempt.
        val requestId = UUID.randomUUID().toString()

        val width = activity.resources.displayMetrics.widthPixels
        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        // getRealSize reports the full display height including system bars, while the width comes
        // from displayMetrics.
        windowManager.defaultDisplay.getRealSize(point)
        val height = point.y
        val adSlot = AdSlot.Builder()
            .setCodeId(splashPlacementId)
            //确保尽可能填满设备屏幕
            .setImageAcceptedSize(width, height).build()
        // The splash and the interstitial each get their own TTAdNative.
        val splashAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        // 开屏广告对象
        val splashAd = Ref.ObjectRef<CSJSplashAd?>()
        // This stays null while the splash load is pending. Failure sets it to 0f, so a null here
        // always means no splash result has arrived yet.
        val splashPrice = Ref.ObjectRef<Float?>()
        AdSdkManager.callBack?.onAdRequest(TopOnGlobalCallBack.AdType.SPLASH, splashPlacementId, requestId, splashExtraData)
        // The 5000 passed last is the splash load timeout. The interstitial load below starts
        // right away without waiting for this result.
        splashAdNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            // ad may be null. In that case the holder stays null but the price still becomes 0f,
            // so a successful load with no ad still moves the price off null.
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                AdLogger.i("onSplashLoadSuccess, ad: $ad")
                splashAd.element = ad
                // A missing or unparseable ecpm string becomes 0f. For example "12.5" gives 12.5f,
                // and "abc" or null gives 0f.
                splashPrice.element = ad?.mediationManager?.bestEcpm?.ecpm?.toFloatOrNull() ?: 0f
                // The reported object is the full best-eCPM info, while splashPrice keeps only its
                // parsed number.
                AdSdkManager.callBack?.onAdLoaded(TopOnGlobalCallBack.AdType.SPLASH, splashPlacementId, requestId, splashAd.element?.mediationManager?.bestEcpm, splashExtraData)
            }

            // On failure splashAd stays null and the price becomes 0f. A null error sends a null
            // message to the global callback.
            override fun onSplashLoadFail(error: CSJAdError?) {
                AdLogger.i("onSplashLoadFail, error: $error")
                splashPrice.element = 0f
                AdSdkManager.callBack?.onAdLoadFailed(TopOnGlobalCallBack.AdType.SPLASH, splashPlacementId, requestId, error?.msg, splashExtraData)
            }

            // Render results are only logged, and neither the holder nor the price changes.
            override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                AdLogger.i("onSplashRenderSuccess, ad: $ad")
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                AdLogger.i("onSplashRenderFail, ad: $ad, error: $error")
            }
        }, 5000)

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        // The holder type is nullable here, unlike in autoShow, which matches
        // InterstitialVideoLoadListener and getVideoAdShowEcpm.
        val mTTFullScreenVideoAd = Ref.ObjectRef<TTFullScreenVideoAd?>()
        // This stays null until the load listener fills it. The show coroutine reads it through
        // this ref.
        val interPrice = Ref.ObjectRef<Float?>()
        // The observer gets the same holder before loading starts, so it sees the ad once it is
        // set.
        activity.lifecycle.addObserver(AutoShowLifecycleObserver(mTTFullScreenVideoAd))
        val mAdSlot = AdSlot.Builder()
            .setCodeId(placementId)
            .build()
        AdSdkManager.callBack?.onAdRequest(TopOnGlobalCallBack.AdType.INTERSTITIAL, placementId, requestId, interExtraData)
        // Unlike autoShow's inline listener, this one only stores the ad and its price. It
        // attaches no interaction listener and starts no show.
        val interstitialVideoLoadListener = InterstitialVideoLoadListener(
            interEcpm = interPrice,
            placementId = placementId,
            trackId = requestId,
            extraData = interExtraData,
            ttFullScreenVideoAd = mTTFullScreenVideoAd,
            listener = aTInterstitialAutoLoadListener
        )
        // The load listener, not this method, fills mTTFullScreenVideoAd and interPrice.
        mTTAdNative.loadFullScreenVideoAd(mAdSlot, interstitialVideoLoadListener)


        // The coroutine reads splashAd, splashPrice and interPrice through their refs each time,
        // so it sees values set after launch instead of the nulls present now.
        activity.lifecycleScope.launch {
            mixedSplashShowCoroutine(
                splashEcpm = splashPrice,
                interEcpm = interPrice,
                csjSplashAd = splashAd,
                ttFullScreenVideoAd = mTTFullScreenVideoAd,
                winPriceCallback = winPriceCallback,
                listener = aTInterstitialAutoLoadListener,
                activity = activity,
                placementId = placementId,
                trackId = requestId,
                interExtraData = interExtraData,
                splashPlacementId = splashPlacementId,
                splashExtraData = splashExtraData
            )
        }
    }

    /**
     * The element can be null before any ad is stored, even though the holder's type argument is
     * non-null, and the safe call then returns null. autoShow uses this getter for interaction
     * events.
     */
    @JvmStatic
    fun getFullScreenShowEcpm(ref: Ref.ObjectRef<TTFullScreenVideoAd>): MediationAdEcpmInfo? {
        return ref.element?.mediationManager?.showEcpm
    }

    /**
     * autoShow uses this for the load report, calling it after the load callback has stored the
     * ad.
     */
    @JvmStatic
    fun getFullScreenBestEcpm(ref: Ref.ObjectRef<TTFullScreenVideoAd>): MediationAdEcpmInfo? {
        return ref.element?.mediationManager?.bestEcpm
    }

    /**
     * Performs the same read as getFullScreenShowEcpm, for the nullable holder type used by
     * showMixedSplash.
     */
    @JvmStatic
    fun getVideoAdShowEcpm(ref: Ref.ObjectRef<TTFullScreenVideoAd?>): MediationAdEcpmInfo? {
        return ref.element?.mediationManager?.showEcpm
    }

    /**
     * Returns null until onSplashLoadSuccess stores a non-null ad, and also when that ad has no
     * mediation manager.
     */
    @JvmStatic
    fun getSplashAdShowEcpm(ref: Ref.ObjectRef<CSJSplashAd?>): MediationAdEcpmInfo? {
        return ref.element?.mediationManager?.showEcpm
    }

}
