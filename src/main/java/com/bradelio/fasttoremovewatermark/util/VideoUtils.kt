package com.bradelio.fasttoremovewatermark.util

import android.content.Context
import android.provider.MediaStore
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkLocalVideoModel
import io.reactivex.Observable
import java.io.File

object VideoUtils {
    /** The file name of a path, without its folder ("" for null). */
    fun getVideoFileName(path: String?): String = File(path ?: "").name

    /** The device's videos from MediaStore, newest first, as one list. */
    fun getLocalVideoFiles(context: Context): Observable<List<WatermarkLocalVideoModel>> = Observable.fromCallable {
        val videos = ArrayList<WatermarkLocalVideoModel>()
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION),
            null, null, MediaStore.Video.Media.DATE_ADDED + " DESC"
        )?.use { c ->
            while (c.moveToNext()) {
                videos.add(WatermarkLocalVideoModel(c.getString(0), c.getString(1), c.getLong(2), c.getLong(3)))
            }
        }
        videos
    }
}
