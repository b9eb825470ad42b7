/*
 * Hands a URL to whichever app handles ACTION_VIEW for it.
 */
package com.welsalia.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a link outside the app (browser or the app that handles it).
 */
object ExternalLinkUtil {
    fun open(context: Context, newTask: Boolean, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Pass true when context is not an Activity, because starting an activity from any other
        // context requires FLAG_ACTIVITY_NEW_TASK.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
