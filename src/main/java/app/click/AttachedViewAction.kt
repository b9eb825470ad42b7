/*
 * Runnable that runs the callback on the view only while the view is attached to a window.
 */
package app.click

import android.view.View

/**
 * 如果attach到window才执行callback
 */
class AttachedViewAction(val view: View, var callback: (View) -> Unit) : Runnable {
    override fun run() {
        if (view.isAttachedToWindow) {
            callback(view)
        }
    }
}
