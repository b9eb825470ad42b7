/*
 * Holds the text and colors of a two-button dialog; the click handlers ignore the view and forward
 * to overridable hooks.
 */
package app.dialog

import android.view.View

open class DialogParams(
    val title: String? = null,
    val message: String? = null,
    val negativeLabel: String? = null,
    val positiveLabel: String? = null,
    val negativeColor: Int? = null,
    val positiveColor: Int? = null,
) {

    open fun onPositive() {}
    open fun onNegative() {}

    fun onPositiveClick(view: View) {
        onPositive()
    }

    fun onNegativeClick(view: View) {
        onNegative()
    }
}
