/*
 * Converts dp values to pixels and gives views rounded-corner clipping or rounded-corner solid
 * backgrounds. Every radius is given in dp and converted with dpToPx. dpToPx uses the system
 * display density and rounds to the nearest pixel.
 */
package app.shape

import android.content.res.Resources
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.ColorInt

fun Float.dpToPx(): Int {
    val scale = Resources.getSystem().displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density 2.75
    // gives 27.5 + 0.5, which truncates to 28 px.
    return (this * scale + 0.5f).toInt()
}

fun Int.dpToPx(): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

fun View.clipRoundCorner(
    radius: Float
) {
    this.outlineProvider = object : ViewOutlineProvider() {

        // The outline is built from the view's current size each time it is requested.
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.dpToPx().toFloat())
        }
    }
    this.clipToOutline = true
}

fun View.setRoundBackground(
    @ColorInt color: Int? = null,
    radius: Float
) {

    val gd = GradientDrawable()
    gd.cornerRadius = radius.dpToPx().toFloat()
    // With no color, setColor is skipped and only the corner radius is set.
    color?.let { gd.setColor(color) }
    this.background = gd
}


fun View.setCornerBackground(
    @ColorInt color: Int? = null,
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomLeft: Float = 0f,
    bottomRight: Float = 0f,
) {

    val gd = GradientDrawable()
    // GradientDrawable expects top-left, top-right, bottom-right, bottom-left
    gd.cornerRadii = arrayOf(
        topLeft.dpToPx().toFloat(),
        topLeft.dpToPx().toFloat(),
        topRight.dpToPx().toFloat(),
        topRight.dpToPx().toFloat(),
        bottomRight.dpToPx().toFloat(),
        bottomRight.dpToPx().toFloat(),
        bottomLeft.dpToPx().toFloat(),
        bottomLeft.dpToPx().toFloat()
    ).toFloatArray()
    color?.let { gd.setColor(color) }
    this.background = gd
}
