/*
 * An extension that inflates a layout resource with this group's context and layout params,
 * returning the view unattached.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutResId: Int): View {
    // attachToRoot is false: the parent only supplies layout params, and the caller must add the
    // view itself.
    return LayoutInflater.from(context).inflate(layoutResId, this,false)
}
