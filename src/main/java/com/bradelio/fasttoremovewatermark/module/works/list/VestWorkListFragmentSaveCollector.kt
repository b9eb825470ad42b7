/*
 * Turns each status from a file download flow into UI feedback for the owning
 * VestWorkListFragment. Progress values are pushed into the fragment's progress dialog on the UI
 * thread. A finished download dismisses the dialog, registers the file with the device's media
 * library and shows a toast. Error and any other status dismiss the dialog and show an error
 * toast. The fragment's mProgressDialog may be null at any point, so each access to it checks for
 * null first.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import android.content.Intent
import android.net.Uri
import android.os.Build

import com.bradelio.fasttoremovewatermark.util.VideoUtils
import com.bradelio.fasttoremovewatermark.util.download.DownLoadStatus

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

import logger.AdLogger

import toast.ToastUtil

internal class VestWorkListFragmentSaveCollector(private val fragment: VestWorkListFragment, private val file: File) :
    FlowCollector<DownLoadStatus> {
    override suspend fun emit(value: DownLoadStatus) {
        when (value) {
            is DownLoadStatus.Progress -> {
                AdLogger.DebugLog.debug("下载进度：${value.value}")
                try {
                    if (fragment.mProgressDialog != null) {
                        // emit can run off the main thread, so the dialog update is posted to the
                        // UI thread. requireActivity throws once the fragment is detached, and the
                        // catch absorbs that.
                        fragment.requireActivity().runOnUiThread {
                            fragment.mProgressDialog?.setProgress(value.value)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is DownLoadStatus.Done -> {
                try {
                    fragment.mProgressDialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // On API 29 and below, a media-scanner broadcast with a file URI indexes the file
                // where it is. Newer versions copy it into the album through VideoUtils instead.
                if (Build.VERSION.SDK_INT <= 29) {
                    val uri = Uri.fromFile(file.absoluteFile)
                    fragment.activity?.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            uri
                        )
                    )
                } else {
                    VideoUtils.saveVideoToAlbum(fragment.activity, file.absoluteFile.toString())
                }
                ToastUtil.show(fragment, "已保存至相册")
            }
            is DownLoadStatus.Error -> {
                try {
                    fragment.mProgressDialog?.dismissNow()
                    ToastUtil.show(fragment, "下载错误")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    fragment.mProgressDialog?.dismiss()
                    ToastUtil.show(fragment, "下载错误")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
