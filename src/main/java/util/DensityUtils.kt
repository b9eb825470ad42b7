/*
 * Static conversion entry points for Java callers, where dp2px, dpToPx, dp and dip all make the
 * same call to the Context extension in app.click and sp uses its sp counterpart. statusBarHeight
 * reads the platform's status_bar_height dimen in pixels, and topMargin converts such a pixel
 * value back to whole dp.
 */
package util

import android.content.Context
import app.click.dpToPxInt
import app.click.pxToDp
import app.click.spToPxInt

/**
 * dp/sp 与 px 的换算，算法见 app/click/DimensionsKt.kt
 */
object DensityUtils {

    @JvmStatic
    fun dp2px(context: Context, dpValue: Int): Int = context.dpToPxInt(dpValue)

    @JvmStatic
    fun dpToPx(context: Context, dpValue: Int): Int = context.dpToPxInt(dpValue)

    @JvmStatic
    fun dp(context: Context, dpValue: Int): Int = context.dpToPxInt(dpValue)

    @JvmStatic
    fun dip(context: Context, dpValue: Int): Int = context.dpToPxInt(dpValue)

    @JvmStatic
    fun sp(context: Context, spValue: Int): Int = context.spToPxInt(spValue)

    /** 状态栏高度，px */
    @JvmStatic
    fun statusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier gives 0 when the resource is absent, so the height is then 0 rather than
        // an exception.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** 让出状态栏的上边距，dp（给 setMarginDp 用） */
    @JvmStatic
    fun topMargin(context: Context, statusBarHeightPx: Int): Int = context.pxToDp(statusBarHeightPx).toInt()
}
