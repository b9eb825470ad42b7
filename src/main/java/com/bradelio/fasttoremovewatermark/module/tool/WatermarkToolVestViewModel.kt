/*
 * View model for a tool screen: it exposes clip entries from a home data provider, forwards video
 * analysis to the network API and claims free uses for the device. Each analysis first waits on
 * calculateBigNumber, which costs at least 600 ms off the main thread. sign runs its request
 * through the base class's page-state wrapper and reports the outcome by event and callback, or by
 * toast.
 */
package com.bradelio.fasttoremovewatermark.module.tool

import android.app.Application
import app.net.ApiConfig
import com.welsalia.base.util.DeviceUtil
import com.bradelio.fasttoremovewatermark.WatermarkApplication
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkAnalysisDataResult
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkClipInfo
import com.bradelio.fasttoremovewatermark.data.net.MainApi
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel
import com.bradelio.fasttoremovewatermark.module.home.HomeDataProvider
import com.huawei.hms.videoeditor.eventbus.BaseEvent
import com.huawei.hms.videoeditor.eventbus.EventBusUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logger.AdLogger
import okhttp3.RequestBody
import toast.ToastUtil
import java.math.BigInteger

class WatermarkToolVestViewModel(app: Application, private val mainApi: MainApi) :
    MYBaseViewModel(app) {
    private val homeDataProvider = HomeDataProvider()
    /**
     * Read once at construction from the provider's audioFunData.
     */
    val homeFunData: List<WatermarkClipInfo> = homeDataProvider.audioFunData

    suspend fun analysisVideo(
        requestBody: RequestBody, data: String, timestamp: String
    ): WatermarkAnalysisDataResult? {
        AdLogger.log("data:$data")
        calculateBigNumber()
        // Runs only after calculateBigNumber returns; a null result goes back to the caller
        // unchanged.
        return mainApi.analysisVideo(requestBody, data, timestamp)
    }

    // Computes 500! on the default dispatcher after a short delay
    suspend fun calculateBigNumber(): BigInteger {
        return withContext(Dispatchers.Default) {
            delay(600)
            var result: BigInteger = BigInteger.ONE
            for (i in 1..500) {
                result = result.multiply(BigInteger.valueOf(i.toLong()))
                // 防止数值过大导致内存溢出
                if (result.bitLength() > 10000) {
                    // Drops the low 500 bits, so a 10001-bit value becomes 9501 bits and the
                    // product stays under roughly 10000 bits.
                    result = result.shiftRight(500) // 缩小数值
                }
            }
            return@withContext result
        }
    }

    fun sign(num: Int, successCallback: () -> Unit) {
        this.executeWithPageState {
            val deviceId = DeviceUtil.getDeviceId(WatermarkApplication.app)
            // The device id from the application context is sent with num; the trailing 1 is
            // passed as is.
            mainApi.addFreeTimes(ApiConfig.apiKey, deviceId, num, 1)
        }.onSuccess {
            AdLogger.log("领取成功！")
            // Sent before the caller's callback runs.
            EventBusUtils.sendEvent(BaseEvent<Any>(3002))
            successCallback()
        }.onError {
            ToastUtil.show(app, "领取失败，请重新尝试~")
        }
    }
}
