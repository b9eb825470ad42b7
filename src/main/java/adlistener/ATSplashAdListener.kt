/*
 * A callback base whose seven open methods do nothing by default. Loading and rendering each
 * report success or failure, and show, click and close follow for an ad that is shown.
 */
package adlistener

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd

/**
 * The splash ad's load, render and show events, each empty; callers override the ones they need.
 */
open class ATSplashAdListener {
    open fun onSplashLoadSuccess(ad: CSJSplashAd?) {}
    open fun onSplashLoadFail(error: CSJAdError?) {}
    open fun onSplashRenderSuccess(ad: CSJSplashAd?) {}
    /**
     * Render failure gets both the ad and the error, unlike load failure, which gets only the
     * error.
     */
    open fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {}
    open fun onSplashAdShow(ad: CSJSplashAd?) {}
    open fun onSplashAdClick(ad: CSJSplashAd?) {}
    open fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {}
}
