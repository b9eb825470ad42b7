/*
 * An image view whose width can be changed from code once it has layout params.
 */
package com.welsalia.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view whose width is set in code (px). */
class FixedWidthImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    fun setViewWidth(width: Int) {
        // Reassigning the same params object makes the view lay itself out again with the new
        // width.
        layoutParams = layoutParams?.also { it.width = width }
    }
}
