/*
 * Formats epoch milliseconds in the device's time zone and locale, with a new formatter per call
 * so none is shared between threads.
 */
package com.bradelio.fasttoremovewatermark.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /** "yyyy-MM-dd HH:mm:ss" of a time in milliseconds. */
    fun getFormatTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))
}
