/*
 * Builds the video picker's list by collecting every batch from VideoUtils.getLocalVideoFiles into
 * one list, then logging it as JSON.
 */
package com.bradelio.fasttoremovewatermark.module.common

import android.app.Application
import com.google.gson.Gson
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkLocalVideoModel
import com.bradelio.fasttoremovewatermark.module.base.MYBaseListViewModel
import com.bradelio.fasttoremovewatermark.util.VideoUtils
import logger.AdLogger

class WatermarkVideoListViewModel(app: Application) :
    MYBaseListViewModel<WatermarkLocalVideoModel>(app) {

    // 加载列表数据
    override suspend fun loadList(): List<WatermarkLocalVideoModel>? {
        var videoList = ArrayList<WatermarkLocalVideoModel>()
        // blockingForEach blocks the calling thread until the stream completes and adds each
        // emitted list in order; if nothing is emitted, the result is an empty list rather than
        // null.
        VideoUtils.getLocalVideoFiles(app).blockingForEach {
            for (data in it) {
                videoList.add(data)
            }
        }
        AdLogger.log("********loadList********")
        AdLogger.log(Gson().toJson(videoList))
        return videoList
    }
}
