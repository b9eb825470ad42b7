/*
 * Video file helpers around MediaStore: listing the device's videos as a one-shot Observable,
 * naming and locating a work's file, and copying a finished file into the shared Movies
 * collection. None of them keeps state between calls.
 */
package com.bradelio.fasttoremovewatermark.util

import android.content.ContentValues
import android.content.Context
import android.os.Environment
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
        // The query runs only when the Observable is subscribed, on whichever thread subscribes; a
        // null cursor skips the loop and yields an empty list.
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION),
            null, null, MediaStore.Video.Media.DATE_ADDED + " DESC"
        )?.use { c ->
            while (c.moveToNext()) {
                // Columns are read by position in projection order: 0 title, 1 path, 2 size in
                // bytes, 3 duration.
                videos.add(WatermarkLocalVideoModel(c.getString(0), c.getString(1), c.getLong(2), c.getLong(3)))
            }
        }
        videos
    }

    /** Where a work's video (and so its thumbnail frame) is read from: the local file or the link. */
    fun getVideoFilePath(path: String?): String? = path

    /** Copies the video file at [path] into the gallery's Movies (MediaStore, Android 10 and up). */
    fun saveVideoToAlbum(context: Context?, path: String) {
        // A null context makes the save a silent no-op.
        val resolver = context?.contentResolver ?: return
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, File(path).name)
            // The MIME type is always video/mp4, whatever the source file's extension.
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
        }
        // If MediaStore returns no row for the new entry, nothing is copied.
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return
        resolver.openOutputStream(uri)?.use { out -> File(path).inputStream().use { it.copyTo(out) } }
    }
}
