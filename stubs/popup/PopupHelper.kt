// Stand-in for the popup-window library the app calls as popup.PopupHelper (not served): a
// PopupWindow of the given size showing a layout below its anchor; a tap outside closes it.
package popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

class PopupHelper private constructor(private val context: Context, width: Int, height: Int) {
    private val window = PopupWindow(width, height).apply {
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable())
    }

    companion object {
        fun create(context: Context, width: Int, height: Int) = PopupHelper(context, width, height)
    }

    fun setLayout(layoutId: Int) = apply { window.contentView = LayoutInflater.from(context).inflate(layoutId, null) }

    fun setFocusable(focusable: Boolean) = apply { window.isFocusable = focusable }

    fun showAsDropDown(anchor: View) = apply { window.showAsDropDown(anchor) }

    fun getContentView(): View = window.contentView
}
