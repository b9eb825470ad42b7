/*
 * Waits until both a splash load and an interstitial load have posted an eCPM into their Ref
 * holders, then shows whichever bid higher and reports the winning eCPM divided by 1000 to
 * winPriceCallback. The ad references are shared with the listeners built here. The polling has no
 * timeout, so the coroutine keeps waiting until its scope is cancelled. A splash is shown at once
 * by adding its view to the content frame, and an interstitial is shown later through the
 * activity's lifecycle scope.
 */
package com.welsalia.topon.module.interstitial

import ads.sdk.AdSdkManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import logger.AdLogger

suspend fun mixedSplashShowCoroutine(
    splashEcpm: Ref.ObjectRef<Float?>,
    interEcpm: Ref.ObjectRef<Float?>,
    csjSplashAd: Ref.ObjectRef<CSJSplashAd?>,
    ttFullScreenVideoAd: Ref.ObjectRef<TTFullScreenVideoAd?>,
    winPriceCallback: ((Float) -> Unit)?,
    listener: InterstitialAdListener?,
    activity: FragmentActivity,
    placementId: String,
    trackId: String,
    interExtraData: Map<String, Any>?,
    splashPlacementId: String,
    splashExtraData: Map<String, Any>?
) {
    // Each check, including the first, comes at least 100 ms after the call starts.
    delay(100)
    // Poll until both the splash and the interstitial load have reported an eCPM
    while (true) {
        if (splashEcpm.element != null && interEcpm.element != null) break
        delay(100)
    }
    AdLogger.instance.d("showMixedSplash, splashEcpm: ${splashEcpm.element}, interEcpm: ${interEcpm.element}")

    // An eCPM can be set while its ad object is still null, so the ad objects are checked apart
    // from the prices; with neither ad present, the price is reported as 0 and the listener gets
    // an error.
    if (csjSplashAd.element == null && ttFullScreenVideoAd.element == null) {
        winPriceCallback?.invoke(0f)
        listener?.onError(0, "splash ecpm == 0f && inter ecpm == 0f")
        return
    }

    // Example: with a splash eCPM of 12.0 and an interstitial eCPM of 8.5, the splash wins and
    // 0.012 is reported. With equal eCPMs of 10 and both ads loaded, the interstitial wins. The
    // splash also wins when only the splash ad exists.
    if (splashEcpm.element!! > interEcpm.element!! || (csjSplashAd.element != null && ttFullScreenVideoAd.element == null)) {
        winPriceCallback?.invoke(splashEcpm.element!! / 1000)
        // The price is reported even when the activity is not resumed. In that case nothing is
        // shown and the listener gets an error.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val layout = activity.findViewById<FrameLayout>(android.R.id.content)
            if (layout != null) {
                // The listener is attached before the view is added, so the show event reaches it.
                csjSplashAd.element?.setSplashAdListener(
                    InterstitialSplashListener(
                        listener, splashPlacementId, trackId, splashExtraData,
                        csjSplashAd, layout
                    )
                )
                layout.addView(csjSplashAd.element?.splashView)
            }
        } else {
            listener?.onError(0, "Not Resumed")
        }

    } else {
        // The price is reported before the readiness check, so it is sent even when the ad then
        // fails to show.
        winPriceCallback?.invoke(interEcpm.element!! / 1000)
        // An ad that is missing or not ready is reported both to the listener and to the global
        // callback as a load failure.
        if (ttFullScreenVideoAd.element == null || ttFullScreenVideoAd.element?.mediationManager == null || !ttFullScreenVideoAd.element?.mediationManager!!.isReady) {
            listener?.onError(0, "Not Ready")
            AdSdkManager.callBack?.onAdLoadFailed(
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                placementId, trackId, "Not Ready", interExtraData
            )
            return
        }
        ttFullScreenVideoAd.element?.setFullScreenVideoAdInteractionListener(
            InterstitialVideoInteractionListener(
                listener, placementId, trackId, interExtraData, ttFullScreenVideoAd
            )
        )
        // Unlike the splash branch, this branch does not fail when the activity is not resumed. It
        // defers the show until the activity reaches the resumed state.
        activity.lifecycleScope.launchWhenResumed {
            showFullScreenVideoAd(ttFullScreenVideoAd, activity)
        }
    }
}
