/*
 * Holds the home screen's state and network calls: the static function list, a hasHp flag
 * persisted in AppPrefs and mirrored in memory, and hptime, a LiveData that starts at 1.
 * analysisVideo passes its arguments straight to MainApi and returns the result, which may be
 * null. sign asks MainApi to add free times for this device. On success it posts event 3002 and
 * then runs the callback; on error it shows a retry toast.
 */
package com.bradelio.fasttoremovewatermark.module.home

import prefs.AppPrefs
import toast.ToastUtil
import android.app.Application
import app.net.ApiConfig
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.DeviceUtil
import com.bradelio.fasttoremovewatermark.WatermarkApplication
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkAnalysisDataResult
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkClipInfo
import com.bradelio.fasttoremovewatermark.data.net.MainApi
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel
import com.huawei.hms.videoeditor.eventbus.BaseEvent
import com.huawei.hms.videoeditor.eventbus.EventBusUtils
import logger.AdLogger.DebugLog
import okhttp3.RequestBody

class WatermarkVestHomeViewModel(app: Application, private val mainApi: MainApi) : MYBaseViewModel(app) {

    val homeFunData = HomeDataProvider().audioFunData

    /**
     * This value is read only once, at construction, so setHp must update both the stored
     * preference and this field.
     */
    var hasHp = AppPrefs.get(app, "hasHp", false)

    var hptime = MutableLiveData(1)

    suspend fun analysisVideo(
        requestBody: RequestBody,
        data:String,
        timestamp: String
    ): WatermarkAnalysisDataResult? {
        DebugLog.log("data:$data")
        return mainApi.analysisVideo(requestBody,data, timestamp)
    }

    fun setHp(){
        AppPrefs.put(app, "hasHp", true)
        hasHp=true
    }

    fun sign(num:Int, successCallback: () -> Unit) {
        executeWithPageState {
            mainApi.addFreeTimes(ApiConfig.apiKey, DeviceUtil.getDeviceId(WatermarkApplication.app),num,1)
        }.onSuccess {
            DebugLog.log("领取成功！")
            // The event is posted before successCallback runs, so any event listeners react first.
            EventBusUtils.sendEvent(BaseEvent<Any>(3002))
            successCallback()
        }.onError {
            ToastUtil.showToast(app, "领取失败，请重新尝试~")
        }
    }
}
