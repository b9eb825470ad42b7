/*
 * Lets the user tap out a polygon, close it, calibrate it from one side and read its area. While
 * the shape is open, each down tap appends a vertex. A tap near the first vertex, once there are
 * at least three, appends that same vertex again and sets closed. While closed, taps pick a side,
 * and setSelectedLength turns the real length given for it into scale, which updateLabels and
 * computeArea then use. Undo and redo move vertices between points and redoStack.
 */
package com.ralveza.ceju.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import util.DensityUtils
import java.util.Stack
import kotlin.math.abs
import kotlin.math.sqrt

class AreaMeasureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * onLineSelected gets the index i of side points[i]→points[i + 1]. onClosedChanged fires on
     * closing by tap or redo, and on opening by undo or reset.
     */
    interface AreaMeasureListener {
        fun onLineSelected(index: Int)
        fun onClosedChanged(closed: Boolean)
    }

    /**
     * Real units per pixel, set by setSelectedLength. While it is 0, computeArea returns 0; reset
     * leaves it unchanged.
     */
    private var scale = 0f
    fun computeArea(): Double {
        if (closed && scale != 0f) {
            var areaValue = 0.0
            val n = points.size
            // Shoelace sum, in which the repeated closing vertex adds a zero term. For
            // (0,0),(10,0),(10,10),(0,10),(0,0) the terms are 0, 100, 100, 0, 0, giving 100 px²
            // before multiplying by scale².
            for (i in 0 until n) {
                areaValue += points[i].x * points[(i + 1) % n].y - points[(i + 1) % n].x * points[i].y
            }
            areaValue = abs(0.5f * areaValue)
            return areaValue * scale * scale
        }
        return 0.0
    }

    private var areaListener: AreaMeasureListener? = null

    /**
     * 填充颜色
     */
    private val fillColor = Color.parseColor("#332F5BFC")

    /**
     * 描边颜色
     */
    private val strokeColor = Color.parseColor("#FF2F5BFC")

    private val points = mutableListOf<PointF>()

    private val pointPaint: Paint by lazy {
        val paint = Paint()
        paint.color = Color.parseColor("#FF2F5BFC")
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.strokeWidth = DensityUtils.dp(context, 1).toFloat()
        paint
    }

    private val pathPaint: Paint by lazy {
        val paint = Paint()
        paint.color = Color.parseColor("#FF2F5BFC")
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DensityUtils.dp(context, 1).toFloat()
        paint
    }

    private val textPaint: Paint by lazy {
        val paint = Paint()
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        paint.textSize = DensityUtils.sp(context, 10).toFloat()
        paint.textAlign = Paint.Align.CENTER
        paint
    }

    private val redoStack = Stack<PointF>()

    private val circleTouchSize: Int by lazy {
        DensityUtils.dp(context, 40)
    }
    /**
     * Pixel tolerance for picking a side: it widens the bounding box and is also the maximum
     * allowed distance.
     */
    private val lineTouchSize: Int by lazy {
        DensityUtils.dp(context, 5)
    }
    private val pointRadius: Int by lazy {
        DensityUtils.dp(context, 5)
    }
    private val path = Path()
    private val segmentPath = Path()
    private val labels = mutableListOf<String>()
    private var closed = false
    /**
     * Index i of the selected side points[i]→points[i + 1], or -1. findLineIndex only yields i
     * below points.size - 1, so i + 1 is valid.
     */
    private var selectedIndex = -1

    fun updateLabels(newLength: Float, unit: String) {
        labels.clear()
        // A closed polygon of k vertices holds k + 1 points, so there are points.size - 1 sides.
        // The selected side shows the given length as typed rather than a recomputed one.
        val n = points.size - 1
        for (i in 0 until n) {
            if (i == selectedIndex) {
                labels.add(newLength.toString() + unit)
            } else {
                val point1 = points[i]
                val point2 = points[i + 1]
                val dx = point2.x - point1.x
                val dy = point2.y - point1.y
                val distance = sqrt((dx * dx + dy * dy).toDouble()).toFloat() * scale
                labels.add("$distance$unit")
            }
        }
    }

    fun reset() {
        points.clear()
        redoStack.clear()
        labels.clear()
        closed = false
        selectedIndex = -1
        areaListener?.onClosedChanged(false)
        invalidate()
    }

    fun redo() {
        if (redoStack.isEmpty()) return
        points.add(redoStack.pop())
        // A closed triangle already holds four points, so more than three with equal ends means
        // the closing vertex came back.
        if (points.size > 3 && points.first() == points.last()) {
            closed = true
            areaListener?.onClosedChanged(true)
        }
        invalidate()
    }

    fun setSelectedLength(newLength: Float, unit: String) {
        if (selectedIndex != -1) {
            val point1 = points[selectedIndex]
            val point2 = points[selectedIndex + 1]
            val dx = point2.x - point1.x
            val dy = point2.y - point1.y
            val distance = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
            // Example: a side 200 px long given as 5 yields scale 0.025 units per pixel, applied
            // to every other side and squared for the area.
            scale = newLength / distance
            updateLabels(newLength, unit)
            invalidate()
        }
    }

    fun undo() {
        // Once labels exist the shape is calibrated and undo does nothing; only reset clears it.
        if (points.isEmpty() || labels.isNotEmpty()) return
        if (closed) {
            closed = false
            selectedIndex = -1
            areaListener?.onClosedChanged(false)
        }
        // When closed, this removes the repeated first vertex, which reopens the shape.
        redoStack.push(points.removeLast())
        invalidate()
    }

    private fun isNearFirstPoint(event: MotionEvent): Boolean = points.firstOrNull()?.let {
        // This return leaves the whole function with false, so fewer than three vertices cannot
        // close a shape.
        if (points.size < 3) return false
        event.x > it.x - circleTouchSize / 2 && event.x < it.x + circleTouchSize / 2 && event.y > it.y - circleTouchSize / 2 && event.y < it.y + circleTouchSize / 2
    } ?: false

    private fun findLineIndex(event: MotionEvent): Int {
        for (i in points.indices) {
            val point1 = points[i]
            val point2 = points[if (i == points.size - 1) break else i + 1]
            // Only segments whose bounding box, widened by lineTouchSize, contains the touch are
            // tested; the first one within lineTouchSize wins.
            if ((point1.x - lineTouchSize <= event.x && event.x <= point2.x + lineTouchSize || point2.x - lineTouchSize <= event.x && event.x <= point1.x + lineTouchSize) &&
                (point1.y - lineTouchSize <= event.y && event.y <= point2.y + lineTouchSize || point2.y - lineTouchSize <= event.y && event.y <= point1.y + lineTouchSize)
            ) {
                // 查找到了指定线段，计算点与这条线段之间最近的距离(海伦公式计算)
                val a = sqrt(((point2.x - point1.x) * (point2.x - point1.x) + (point2.y - point1.y) * (point2.y - point1.y)).toDouble()).toFloat()
                val b = sqrt(((event.x - point1.x) * (event.x - point1.x) + (event.y - point1.y) * (event.y - point1.y)).toDouble()).toFloat()
                val c = sqrt(((event.x - point2.x) * (event.x - point2.x) + (event.y - point2.y) * (event.y - point2.y)).toDouble()).toFloat()
                val p = (a + b + c) / 2

                // Height from the touch to the side, equal to twice the triangle area divided by
                // base a. Example: side (0,0)-(10,0) and touch (5,3) give a = 10, b = c ≈ 5.83 and
                // area 15, so distance = 3. A zero-length side gives NaN, which never passes the
                // check below.
                val distance = 2 * sqrt((p * (p - a) * (p - b) * (p - c)).toDouble()).toFloat() / a
                if (distance < lineTouchSize) {
                    return i
                }
            }
        }
        return -1
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        points.forEachIndexed { index, point ->
            if (index == 0) {
                path.moveTo(point.x, point.y)
            } else {
                path.lineTo(point.x, point.y)
                if (labels.isNotEmpty()) {
                    segmentPath.reset()
                    segmentPath.moveTo(points[index - 1].x, points[index - 1].y)
                    segmentPath.lineTo(point.x, point.y)
                    canvas.drawTextOnPath(labels[index - 1], segmentPath, 0f, textPaint.textSize * 2, textPaint)
                }
            }
            canvas.drawCircle(point.x, point.y, pointRadius.toFloat(), pointPaint)
        }
        if (closed) {
            pathPaint.style = Paint.Style.FILL
            pathPaint.color = fillColor
            canvas.drawPath(path, pathPaint)
        }
        // pathPaint is shared by the fill, the stroke and the red selected side, so style and
        // colour are restored here every frame.
        pathPaint.style = Paint.Style.STROKE
        pathPaint.color = strokeColor
        canvas.drawPath(path, pathPaint)
        if (closed && selectedIndex != -1) {
            pathPaint.color = Color.RED
            canvas.drawLine(points[selectedIndex].x, points[selectedIndex].y, points[selectedIndex + 1].x, points[selectedIndex + 1].y, pathPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN && event != null) {
            if (closed) {
                // Tapping away from every side sets -1, which clears the highlight without
                // notifying the listener.
                selectedIndex = findLineIndex(event)
                if (selectedIndex != -1) {
                    areaListener?.onLineSelected(selectedIndex)
                }
            } else {
                // A new vertex ends what undo had kept for redo.
                redoStack.clear()
                if (isNearFirstPoint(event)) {
                    closed = true
                    areaListener?.onClosedChanged(true)
                    // The same PointF object is appended, so the path ends exactly on its start
                    // and the closing shoelace term is zero.
                    points.add(points.first())
                } else {
                    points.add(PointF(event.x, event.y))
                }
            }
            invalidate()
        }
        return true
    }

    fun setAreaMeasureListener(listener: AreaMeasureListener) {
        areaListener = listener
    }

}
