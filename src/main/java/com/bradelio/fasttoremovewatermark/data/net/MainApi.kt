package com.bradelio.fasttoremovewatermark.data.net

import com.bradelio.fasttoremovewatermark.data.bean.WaterMarkNumModel
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkAnalysisDataResult
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkTaskNumModel
import o0O0Oo0O.OooO0O0_2
import o0O0Oo0O.OooO0OO
import o0O0Oo0O.OooOO0O_2
import o0O0Oo0O.OooOOOO_2
import o0O0Oo0O.o00oO0o_2
import o0O0Oo0O.o0OoOo0_2
import okhttp3.RequestBody

interface MainApi {
    /**
     * Returns nothing, so a changed count has to be read back through queryFreeTimes.
     */
    @OooOO0O_2("/app-centre/app/watermark_num/add")
    suspend fun addFreeTimes(@OooOOOO_2("appId") appId:String,@o00oO0o_2("deviceNum") deviceNum: String,@o00oO0o_2("num") num: Int,@o00oO0o_2("type") type: Int)
    @OooO0OO("/app-centre/app/watermark_num")
    suspend fun delFreeTimes(@OooOOOO_2("appId") appId:String,@o00oO0o_2("deviceNum") deviceNum: String,@o00oO0o_2("num") num: Int)
    /**
     * Returns the raw response text, unlike commit and queryFreeTimes, which return parsed models.
     */
    @OooOO0O_2("/app-centre/app/product_cash/watermark/task")
    suspend fun getTaskInfo(@o00oO0o_2("deviceNum") deviceNum: String): String?
    @OooOO0O_2("/app-centre/app/product_cash/commit/task")
    suspend fun commit(@o00oO0o_2("taskId") taskId:Int,@o00oO0o_2("deviceNum") deviceNum: String?): WatermarkTaskNumModel?
    @OooOO0O_2("/app-centre/app/watermark_num")
    suspend fun queryFreeTimes(@OooOOOO_2("appId") appId:String,@o00oO0o_2("deviceNum") deviceNum: String): WaterMarkNumModel?
    @o0OoOo0_2("/app-centre/app/watermark_num/get_url")
    suspend fun analysisVideo(@OooO0O0_2 url: RequestBody?, @OooOOOO_2("data") data: String?, @OooOOOO_2("timestamp") timestamp: String?): WatermarkAnalysisDataResult?

}
