/*
 * Extension helpers that give views debounced or throttled clicks and apply QMUI skin values. Both
 * click listeners keep their state in view tags, so that state belongs to the view and not to the
 * listener object. The debounce listener keeps one tagged action per view and reposts it on each
 * click. Each click inside the wait cancels the pending run and starts the delay again. The
 * throttle listener runs block at once, then drops clicks until more than wait milliseconds have
 * passed.
 */
package app.click

import android.os.SystemClock
import android.view.View
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

fun View.setDebounceClick(wait: Long = 200, block: (View) -> Unit) {
    setOnClickListener(debounceClickListener(wait, block))
}

fun View.clearSkin() {
    QMUISkinHelper.setSkinValue(this, "")
}

fun debounceClickListener(wait: Long = 200, block: (View) -> Unit) = View.OnClickListener {
    val lastClickActionTag = it.getTag(R.id.qmui_click_debounce_action)
    val lastClickAction =
        if (lastClickActionTag is AttachedViewAction) lastClickActionTag else null
    val clickAction = lastClickAction?.let { action ->
        action.callback = block
        action
    } ?: run {
        AttachedViewAction(it, block).also { newAction ->
            it.setTag(
                R.id.qmui_click_debounce_action,
                newAction
            )
        }
    }
    it.removeCallbacks(clickAction)   //去除上次点击的action
    it.postDelayed(clickAction, wait) //重新安排该action
}

fun View.setThrottleClick(wait: Long = 200, block: (View) -> Unit) {
    setOnClickListener(throttleClickListener(wait, block))
}

// Applies skin values built by block; with increment, starts from the view's current skin value
fun View.applySkin(increment: Boolean = false, block: QMUISkinValueBuilder.() -> Unit) {
    val builder = QMUISkinValueBuilder.acquire()
    if (increment) {
        val oldValue = getTag(R.id.qmui_skin_value)
        if (oldValue is String) {
            builder.convertFrom(oldValue)
        }
    }
    builder.block()
    QMUISkinHelper.setSkinValue(this, builder)
    // The builder is released only after setSkinValue has read it.
    builder.release()
}

fun throttleClickListener(wait: Long = 200, block: (View) -> Unit) = View.OnClickListener {
    val currentTime = SystemClock.uptimeMillis()
    // A missing tag reads as 0, so the first click on a view always passes.
    val lastClickTime = it.getTag(R.id.qmui_click_timestamp) as? Long ?: 0L
    // With wait 200, a click at 1000 ms runs. A click at 1150 ms gives 150, which is not over 200,
    // so it is dropped and the stored time stays 1000.
    if ((currentTime - lastClickTime) > wait) {
        it.setTag(R.id.qmui_click_timestamp, currentTime)
        block(it)
    }
}
