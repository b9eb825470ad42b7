/*
 * Builds the app-specific external folders for audio and video output, creating them on each call,
 * and holds the storage permissions to request at runtime.
 */
package com.bradelio.fasttoremovewatermark.util

import android.Manifest
import android.content.Context
import android.os.Environment
import java.io.File

object WatermarkConfig {
    /** The app's folder for extracted and generated audio, ending in "/". */
    fun getAudioExtractStorageDirectory(context: Context?): String {
        val dir = File(context?.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "audio")
        dir.mkdirs()
        // The trailing slash lets callers append a bare file name; the path is returned whether or
        // not mkdirs succeeded.
        return dir.absolutePath + "/"
    }

    /** The app's folder for downloaded videos, ending in "/". */
    fun getVideoExtractStorageDirectory(context: Context?): String {
        val dir = File(context?.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "video")
        dir.mkdirs()
        return dir.absolutePath + "/"
    }

    /** Storage access for saving works. */
    val PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
