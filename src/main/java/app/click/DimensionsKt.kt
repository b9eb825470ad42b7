/*
 * Converts between dimension resources, sp, dp and pixels using the display metrics of a Context.
 * The View and Fragment versions only forward to the Context version. Conversions to pixels
 * truncate toward zero with toInt instead of rounding, while conversions from pixels return an
 * unrounded Float. The Fragment versions use context!!, so they throw a NullPointerException when
 * the fragment's context is null.
 */
package app.click

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

fun View.viewDimenResToPx(@DimenRes resource: Int): Int = context.dimenResToPx(resource)

fun Fragment.fragmentDimenResToPx(@DimenRes resource: Int): Int = context!!.dimenResToPx(resource)

/**
 * ui 像素尺寸
 */
fun Context.dimenResToPx(@DimenRes resource: Int): Int = resources.getDimensionPixelSize(resource)

fun View.viewSpToPx(spValue: Float): Int = context.spToPx(spValue)

fun Fragment.fragmentSpToPx(spValue: Float): Int = context!!.spToPx(spValue)

fun Context.spToPx(spValue: Float): Int {
    // scaledDensity includes the user's font scale, so the same sp gives more pixels when system
    // text is enlarged; for example, 14sp at scaledDensity 3.3 is 46.2, truncated to 46.
    val fontScale = resources.displayMetrics.scaledDensity
    return (spValue * fontScale).toInt()
}

fun View.viewSpToPxInt(spValue: Int): Int = context.spToPxInt(spValue)

fun Fragment.fragmentSpToPxInt(spValue: Int): Int = context!!.spToPxInt(spValue)

fun Context.spToPxInt(spValue: Int): Int {
    val fontScale = resources.displayMetrics.scaledDensity
    // The Int times Float product is a Float, so the truncation matches spToPx.
    return (spValue * fontScale).toInt()
}

fun View.viewDpToPx(dpValue: Float): Int = context.dpToPx(dpValue)

fun Fragment.fragmentDpToPx(dpValue: Float): Int = context!!.dpToPx(dpValue)

fun Context.dpToPx(dpValue: Float): Int {
    // Example: 1.5dp at density 2.625 is 3.9375 px, truncated to 3 rather than rounded to 4.
    return (dpValue * resources.displayMetrics.density).toInt()
}

fun View.viewDpToPxInt(dpValue: Int): Int = context.dpToPxInt(dpValue)

fun Fragment.fragmentDpToPxInt(dpValue: Int) = context!!.dpToPxInt(dpValue)

fun Context.dpToPxInt(dpValue: Int): Int {
    val scale = resources.displayMetrics.density
    return (dpValue * scale).toInt()
}

fun View.viewPxToSp(pxValue: Int): Float = context.pxToSp(pxValue)

fun Fragment.fragmentPxToSp(pxValue: Int): Float = context!!.pxToSp(pxValue)

fun Context.pxToSp(pxValue: Int): Float {
    val fontScale = resources.displayMetrics.scaledDensity
    // Division reverses spToPx, but because spToPx truncated, a round trip may not give back the
    // starting sp.
    return pxValue / fontScale
}

fun View.viewPxToDp(pxValue: Int): Float = context.pxToDp(pxValue)

fun Fragment.fragmentPxToDp(pxValue: Int): Float = context!!.pxToDp(pxValue)

fun Context.pxToDp(pxValue: Int): Float {
    // Example: 100 px at density 3.0 gives about 33.33 dp.
    return pxValue / resources.displayMetrics.density
}
