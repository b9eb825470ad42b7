/*
 * Draws a pointer line from the middle of the left edge to the last accepted touch and turns that
 * touch into an angle. Down and move events inside the bounds go through updateAngle, which stores
 * the angle, reports it to the listener, moves targetPoint and requests a redraw. onDraw then
 * draws from the fixed pivot to targetPoint. While TouchLock.locked is set, touches are swallowed
 * and the pointer stays put.
 */
package com.ralveza.ceju.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import util.DensityUtils
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

class AngleMeasurePointer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val pointerPaint: Paint by lazy {
        val paint = Paint()
        paint.color = Color.parseColor("#FFCFCFCF")
        paint.isAntiAlias = true
        paint.strokeWidth = DensityUtils.dp(context, 1).toFloat()
        paint
    }
    /**
     * Created on first access, normally the first onDraw after layout. The pointer therefore
     * starts at the pivot itself and draws as a zero-length line until a touch is accepted.
     */
    private val targetPoint: PointF by lazy {
        PointF(0f, measuredHeight / 2f)
    }
    var angle: Float = 0f
    private var angleChangeListener: ((Float) -> Unit)? = null
    fun updateAngle(event: MotionEvent) {
        val d = sqrt((event.x - 0).pow(2) + (event.y - measuredHeight / 2f).pow(2))
        // The pivot is the middle of the left edge. Since x > 0, atan2 stays within (-90°, 90°),
        // so the result lies in (0, 180): straight right gives 180 - 90 = 90, almost straight up
        // gives about 0.
        angle =
            ((Math.toDegrees(atan2(event.y - measuredHeight / 2.0, event.x - 0.0)) + 180) % 360).toFloat()
        angle = angle - 90
        angleChangeListener?.invoke(angle)
        targetPoint.x = event.x
        targetPoint.y = event.y
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(0f, measuredHeight / 2f, targetPoint.x, targetPoint.y, pointerPaint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE)) {
            // Touches on or past any edge are consumed but ignored. This keeps event.x positive,
            // which the angle range in updateAngle relies on.
            if (event.x <= 0 || event.y <= 0 || measuredWidth <= event.x || measuredHeight <= event.y) return true
            if (TouchLock.locked) return true
            updateAngle(event)
        }
        return true
    }

    fun setAngleChangeListener(listener: (Float) -> Unit) {
        angleChangeListener = listener
    }
}
