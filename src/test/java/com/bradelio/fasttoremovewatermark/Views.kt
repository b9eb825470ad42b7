/*
 * Helpers that flatten a view tree and find, read or click views by their text. Every search goes
 * through views. tap and until run the main looper, so posted effects are done before the caller
 * checks the screen.
 */
package com.bradelio.fasttoremovewatermark

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper until [check] holds (network answers arrive on other threads). */
fun until(check: () -> Boolean) {
    repeat(200) {
        // Each round advances looper time by 300 ms so delayed posts run, and 200 rounds allow 60
        // s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        if (check()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/**
 * Walks depth first: the view itself, then each child's subtree in index order.
 */
fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

fun texts(page: View) = views(page).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

fun View.withText(text: String): View? = views(this).firstOrNull { it is TextView && it.text.toString() == text }

/** Taps where a user would: the nearest clickable view around the shown text. */
fun tap(page: View, text: String) {
    var view: View = views(page).first { it is TextView && it.isShown && it.text.toString() == text }
    // Climbs to the nearest clickable ancestor; if none is clickable, the cast fails once the
    // climb reaches the root's parent.
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
