/*
 * Each helper is static for Java callers through @JvmStatic and passes a non-null activity
 * straight to QMUIStatusBarHelper.
 */
package statusbar

import android.app.Activity
import android.content.Context
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * Status bar helper over QMUI's QMUIStatusBarHelper. A null activity (a fragment that is not
 * attached) is ignored.
 */
object StatusBarUtils {

    /** Draws the page under a transparent status bar. */
    @JvmStatic
    fun translucent(activity: Activity?) {
        activity?.let { QMUIStatusBarHelper.translucent(it) }
    }

    /** Dark status bar icons and text, for light pages. */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity?) {
        activity?.let { QMUIStatusBarHelper.setStatusBarLightMode(it) }
    }

    /** Light status bar icons and text, for dark pages. */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity?) {
        activity?.let { QMUIStatusBarHelper.setStatusBarDarkMode(it) }
    }

    /** The pages' usual status bar: transparent, with dark icons. */
    @JvmStatic
    fun initStatusBar(activity: Activity?) {
        // A null activity skips both steps, because each helper checks for null on its own.
        translucent(activity)
        setStatusBarLightMode(activity)
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = QMUIStatusBarHelper.getStatusbarHeight(context)
}
