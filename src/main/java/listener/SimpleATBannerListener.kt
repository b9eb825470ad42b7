/*
 * Declares its own open methods and implements no interface, so it only receives the events a
 * caller forwards to it.
 */
package listener

import android.view.View

/**
 * The banner's load, render and show events, each empty; callers override the ones they need.
 */
open class SimpleATBannerListener {
    open fun onError(code: Int, msg: String?) {}
    open fun onAdClicked(view: View?, type: Int) {}
    open fun onAdShow(view: View?, type: Int) {}
    open fun onRenderFail(view: View?, msg: String?, code: Int) {}
    open fun onRenderSuccess(view: View?, width: Float, height: Float) {}
}
