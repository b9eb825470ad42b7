/*
 * onDraw works from the screen's vertical density alone, stepping down the view one millimetre at
 * a time.
 */
package com.ralveza.ceju.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import util.DensityUtils

/**
 * A ruler down the left edge (in portrait, the screen's long edge): a tick every millimetre
 * (ydpi / 25.4 px), longer ones every 5 mm and the centimetre's number beside every tenth.
 */
class RulerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Pixels per millimetre; for example, ydpi 254 gives 10 px.
     */
    private val mm = resources.displayMetrics.ydpi / 25.4f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = DensityUtils.sp(context, 14).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var i = 0
        // <= also draws a tick at exactly the bottom edge; height 1000 at 10 px/mm gives 101
        // ticks, labelled 0 to 10.
        while (i * mm <= height) {
            val y = i * mm
            // Tick length is 6, 4 or 2 mm, tested for every tenth tick first, then every fifth.
            canvas.drawLine(0f, y, mm * if (i % 10 == 0) 6 else if (i % 5 == 0) 4 else 2, y, paint)
            // The label sits 7 mm in, clear of the 6 mm tick, and a third of the text size lowers
            // it toward the line.
            if (i % 10 == 0) canvas.drawText((i / 10).toString(), mm * 7, y + paint.textSize / 3, paint)
            i++
        }
    }
}
