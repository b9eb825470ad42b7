/*
 * Declares the remote endpoints of the watermark service as a Retrofit interface whose suspend
 * methods must be called from a coroutine. Free-use counts are queried, added and deleted per
 * device number with an appId header, while the task, commit and analysis calls use their own
 * paths and headers.
 */
package com.bradelio.fasttoremovewatermark.data.net

import com.bradelio.fasttoremovewatermark.data.bean.WaterMarkNumModel
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkAnalysisDataResult
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkTaskNumModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.POST
import okhttp3.RequestBody

interface MainApi {
    /**
     * Each path starts with a slash, so Retrofit resolves it from the host root of the base URL
     * and drops any path segment the base URL carries.
     */
    @GET("/app-centre/app/watermark_num/add")
    suspend fun addFreeTimes(@Header("appId") appId:String,@Query("deviceNum") deviceNum: String,@Query("num") num: Int,@Query("type") type: Int)
    @DELETE("/app-centre/app/watermark_num")
    suspend fun delFreeTimes(@Header("appId") appId:String,@Query("deviceNum") deviceNum: String,@Query("num") num: Int)
    /**
     * getTaskInfo and commit send no appId header; commit accepts a null deviceNum, and Retrofit
     * leaves a null query value out of the URL.
     */
    @GET("/app-centre/app/product_cash/watermark/task")
    suspend fun getTaskInfo(@Query("deviceNum") deviceNum: String): String?
    @GET("/app-centre/app/product_cash/commit/task")
    suspend fun commit(@Query("taskId") taskId:Int,@Query("deviceNum") deviceNum: String?): WatermarkTaskNumModel?
    @GET("/app-centre/app/watermark_num")
    suspend fun queryFreeTimes(@Header("appId") appId:String,@Query("deviceNum") deviceNum: String): WaterMarkNumModel?
    @POST("/app-centre/app/watermark_num/get_url")
    suspend fun analysisVideo(@Body url: RequestBody?, @Header("data") data: String?, @Header("timestamp") timestamp: String?): WatermarkAnalysisDataResult?

}
