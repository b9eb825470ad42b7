/*
 * Formats playback positions for display; Locale.US keeps the digits ASCII.
 */
package com.bradelio.fasttoremovewatermark.util

import java.util.Locale

object WatermarkTimeUtils {
    /** Milliseconds as "mm:ss", or "h:mm:ss" from an hour on. */
    fun stringForTime(timeMs: Long): String {
        val seconds = timeMs / 1000
        val h = seconds / 3600
        // 3725000 ms gives 3725 s: h = 1, m = 62 % 60 = 2, s = 5, printed "1:02:05".
        val m = seconds / 60 % 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }

    fun stringForTime(timeMs: Int): String = stringForTime(timeMs.toLong())
}
