/*
 * Copies plain text to the system clipboard, replacing the current primary clip; the clip has no
 * label.
 */
package com.welsalia.base.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtil {
    /** Puts the text on the clipboard. */
    fun copy(text: String, context: Context) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
