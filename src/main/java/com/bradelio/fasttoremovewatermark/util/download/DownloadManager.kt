/*
 * Streams a URL to a file through one shared OkHttpClient and reports the download as a Flow:
 * progress, then Done, or Error. The flow is cold, so each collector starts its own request. The
 * blocking call runs on the IO dispatcher through flowOn, and catch turns any failure into a
 * single Error.
 */
package com.bradelio.fasttoremovewatermark.util.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** A download's course: progress in percent, then Done, or Error. */
sealed class DownLoadStatus {
    class Progress(val value: Int) : DownLoadStatus()
    object Done : DownLoadStatus()
    class Error(val throwable: Throwable) : DownLoadStatus()
}

object DownloadManager {
    private val client by lazy { OkHttpClient() }

    /** Downloads [url] into [file]. */
    fun download(url: String, file: File): Flow<DownLoadStatus> = flow {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body!!
            // contentLength is -1 when the server sends no length; that skips every Progress event
            // and leaves only Done.
            val total = body.contentLength()
            file.parentFile?.mkdirs()
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    // Starting at -1 forces the first emission, and emitting only on change caps
                    // Progress at 101 events (0 to 100) however many chunks arrive.
                    var percent = -1
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0 && (done * 100 / total).toInt() != percent) {
                            percent = (done * 100 / total).toInt()
                            emit(DownLoadStatus.Progress(percent))
                        }
                    }
                }
            }
        }
        emit(DownLoadStatus.Done)
    }.catch { emit(DownLoadStatus.Error(it)) }.flowOn(Dispatchers.IO)
}
