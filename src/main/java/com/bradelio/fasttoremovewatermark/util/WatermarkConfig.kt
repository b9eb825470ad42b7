package com.bradelio.fasttoremovewatermark.util

import android.content.Context
import android.os.Environment
import java.io.File

object WatermarkConfig {
    /** The app's folder for extracted and generated audio, ending in "/". */
    fun getAudioExtractStorageDirectory(context: Context?): String {
        val dir = File(context?.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "audio")
        dir.mkdirs()
        return dir.absolutePath + "/"
    }
}
