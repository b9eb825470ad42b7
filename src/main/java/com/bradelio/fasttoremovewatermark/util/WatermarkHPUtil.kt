/*
 * Runs a store-review round trip: it loads review lines from an asset off the main thread, puts
 * one on the clipboard and opens the store page. It then waits for the user to leave and return
 * before it hands the start time to AhzyLib.commentPrompt. The one-shot lifecycle observer is the
 * only state, and it removes itself after use.
 */
package com.bradelio.fasttoremovewatermark.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.AhzyLib
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WatermarkHPUtil {

    /**
     * Puts a random line of the asset [fileName] on the clipboard (for pasting as the review), opens
     * this app's store page, and when [owner] comes back to the front lets AhzyLib.commentPrompt
     * judge the time away against [seconds].
     */
    suspend fun gotoAppStoreRandomComment(
        activity: FragmentActivity,
        owner: LifecycleOwner,
        fileName: String,
        seconds: Int,
        callback: (Boolean, String?) -> Unit
    ) {
        val comments = withContext(Dispatchers.IO) {
            // Blank lines are dropped; an asset with no non-blank line makes random() throw
            // NoSuchElementException.
            activity.assets.open(fileName).bufferedReader().readLines().filter { it.isNotBlank() }
        }
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("comment", comments.random()))
        // Recorded before the store opens, so commentPrompt measures from the moment the user was
        // sent away.
        val startTime = System.currentTimeMillis()
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            private var left = false
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // If the owner is resumed when the observer is added, the registry replays
                // ON_RESUME at once; requiring an ON_STOP first keeps the prompt from firing
                // before the user has left.
                if (event == Lifecycle.Event.ON_STOP) left = true
                if (event == Lifecycle.Event.ON_RESUME && left) {
                    source.lifecycle.removeObserver(this)
                    AhzyLib.commentPrompt(startTime, seconds, activity, callback)
                }
            }
        })
    }
}
