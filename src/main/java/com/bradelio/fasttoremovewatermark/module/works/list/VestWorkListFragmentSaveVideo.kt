/*
 * Downloads a work's video into the app's video extract directory under a name built from the
 * current time in milliseconds. The statuses are streamed into a VestWorkListFragmentSaveCollector
 * bound to the same file. The call suspends until the flow completes, and entities with a null
 * path are skipped.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.util.WatermarkConfig
import com.bradelio.fasttoremovewatermark.util.download.DownloadManager

import java.io.File

suspend fun VestWorkListFragment.downloadVideo(fileEntity: WMFileEntity) {
    fileEntity.path?.let { videoPath ->
        val fileName = "video_${System.currentTimeMillis()}.mp4"
        val file = File(WatermarkConfig.getVideoExtractStorageDirectory(activity), fileName)
        DownloadManager.download(
            videoPath,
            file
        ).collect(VestWorkListFragmentSaveCollector(this, file))
    }
}
