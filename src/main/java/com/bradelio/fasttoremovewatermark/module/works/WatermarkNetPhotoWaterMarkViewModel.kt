/*
 * Exposes the analysis result from the launch bundle as LiveData and wraps MainApi calls for
 * analysing a video and for free-use counts. delFreeTimes deducts one use for this device's id. On
 * success it calls queryFreeTimes, which stores the new count in SpHelper, and it reports 200 to
 * the optional callback. On error it reports 400. analysisVideo is a suspend call that runs in the
 * caller's coroutine, unlike the other two, which go through the base class's execute helpers.
 */
package com.bradelio.fasttoremovewatermark.module.works

import android.app.Application
import app.net.ApiConfig
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.DeviceUtil
import com.google.gson.Gson
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkAnalysisDataResult
import com.bradelio.fasttoremovewatermark.data.constant.IntentConstants
import com.bradelio.fasttoremovewatermark.data.net.MainApi
import com.bradelio.fasttoremovewatermark.data.net.SpHelper
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel
import logger.AdLogger.DebugLog
import okhttp3.RequestBody
import toast.showToast

class WatermarkNetPhotoWaterMarkViewModel(
    app: Application,
    private val mainApi: MainApi,
    bundle: Bundle,
) : MYBaseViewModel(app) {

    //去水印结果数据
    val oWatermarkAnalysisDataResult: MutableLiveData<WatermarkAnalysisDataResult> = MutableLiveData(
        bundle.getParcelable<WatermarkAnalysisDataResult>(IntentConstants.INTENT_ANALYSIS_VIDEO_BEAN)
    )

    interface ViewModelAction {

    }

    private var mViewModelAction: ViewModelAction? = null

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }

    /**
     * Only delFreeTimes calls this, after a successful deduction.
     */
    private fun queryFreeTimes() {
        execute {
            val androidId = DeviceUtil.getDeviceId(app)
            mainApi.queryFreeTimes(ApiConfig.apiKey, androidId)
        }.onSuccess {
            DebugLog.d("获取次数信息=>onSuccess：${Gson().toJson(it)}")
            // A null response leaves the stored count unchanged.
            it?.let { info ->
                SpHelper.setAnalysisFreeNum(app, count = info.apiNum)
            }
        }.onError {
            DebugLog.d("获取次数信息=>onError：${it.message}")
            app.showToast("获取数据失败，请重新试试~")
        }
    }

    suspend fun analysisVideo(
        requestBody: RequestBody,
        data: String,
        timestamp: String
    ): WatermarkAnalysisDataResult? {
        DebugLog.d("data:" + data)
        // 网络请求
        return mainApi.analysisVideo(requestBody,data, timestamp)
    }


    fun delFreeTimes(delFreeCallback: ((code: Int) -> Unit)?=null) {
        executeWithPageState {
            val androidId = DeviceUtil.getDeviceId(app)
            // num = 1 charges exactly one use per call.
            mainApi.delFreeTimes(ApiConfig.apiKey, androidId, num = 1)
        }.onSuccess {
            queryFreeTimes()
            delFreeCallback?.invoke(200)
        }.onError {
            // Every failure maps to code 400, and unlike queryFreeTimes no toast is shown here.
            delFreeCallback?.invoke(400)
        }
    }
}
