/*
 * Exercises AreaMeasureView directly, feeding taps through onTouchEvent. Taps add corners, a tap
 * near the first corner closes the shape, and a tap on a side of a closed shape selects it.
 * setSelectedLength then gives that side a real length, from which computeArea scales the pixel
 * area. Undo, redo and reset must leave the selection and redo history consistent with the current
 * shape.
 */
package com.ralveza.ceju.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AreaMeasureViewTest {

    /**
     * Calls onTouchEvent directly, with no parent or layout, and recycles the event afterwards.
     */
    private fun AreaMeasureView.tap(x: Float, y: Float) {
        val e = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, x, y, 0)
        onTouchEvent(e)
        e.recycle()
    }

    @Test
    fun closedPolygonWithReferenceSideGivesArea() {
        val view = AreaMeasureView(RuntimeEnvironment.getApplication())
        val events = mutableListOf<String>()
        view.setAreaMeasureListener(object : AreaMeasureView.AreaMeasureListener {
            override fun onLineSelected(index: Int) { events += "line$index" }
            override fun onClosedChanged(closed: Boolean) { events += "closed$closed" }
        })
        // Four corners of a 200 x 200 px square; while the shape is still open, the area is 0.
        view.tap(100f, 100f); view.tap(300f, 100f); view.tap(300f, 300f); view.tap(100f, 300f)
        assertEquals(0.0, view.computeArea(), 0.0)
        // (102, 101) lies near the first corner, closing the square.
        view.tap(102f, 101f)
        // (200, 100) lies on the side from the first to the second corner, index 0.
        view.tap(200f, 100f)
        assertEquals(listOf("closedtrue", "line0"), events)
        view.setSelectedLength(2f, "m")
        // 200 px is 2 m, so the 200 x 200 px square is 4 square metres.
        assertEquals(4.0, view.computeArea(), 1e-6)
    }

    @Test
    fun undoReopensAndRedoClosesAgain() {
        val view = AreaMeasureView(RuntimeEnvironment.getApplication())
        // A triangle closed by the tap at (1, 1). Undo reopens it and redo closes it again, so the
        // tap at (100, 0) selects the top side instead of adding a corner.
        view.tap(0f, 0f); view.tap(200f, 0f); view.tap(200f, 200f); view.tap(1f, 1f)
        view.undo()
        view.redo()
        view.tap(100f, 0f)
        view.setSelectedLength(1f, "m")
        // Triangle of 20000 px² at 1/200 m per px.
        assertEquals(0.5, view.computeArea(), 1e-6)
    }

    @Test
    fun aNewShapeKeepsNoEarlierSelectionOrRedo() {
        val view = AreaMeasureView(RuntimeEnvironment.getApplication())
        val canvas = Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888))
        // The last side of a pentagon is picked, then the page starts over with a triangle.
        view.tap(0f, 0f); view.tap(200f, 0f); view.tap(300f, 100f); view.tap(200f, 200f); view.tap(0f, 200f); view.tap(1f, 1f)
        // (0, 100) lies on the pentagon's fifth side, from (0, 200) back to (0, 0), which is index
        // 4.
        view.tap(0f, 100f)
        view.reset()
        view.tap(0f, 0f); view.tap(200f, 0f); view.tap(200f, 200f); view.tap(1f, 1f)
        // With no fresh pick, the length must not apply to the old index 4, which the triangle
        // lacks; drawing runs with that state and the area must stay 0.
        view.setSelectedLength(1f, "m")
        view.draw(canvas)
        assertEquals(0.0, view.computeArea(), 0.0)

        // A point undone and then replaced is not brought back by redo.
        view.reset()
        view.tap(0f, 0f); view.tap(200f, 0f); view.tap(200f, 200f)
        view.undo()
        // Undo drops (200, 200), and tapping (0, 200) adds a new point in its place. The later
        // redo must restore nothing, so the triangle (0,0), (200,0), (0,200) keeps 20000 px², i.e.
        // 0.5 m² at 1 m per 200 px.
        view.tap(0f, 200f); view.tap(1f, 1f); view.tap(100f, 0f)
        view.setSelectedLength(1f, "m")
        view.redo()
        view.draw(canvas)
        assertEquals(0.5, view.computeArea(), 1e-6)
    }
}
