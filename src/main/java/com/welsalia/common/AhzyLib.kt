package com.welsalia.common

import android.app.Application
import android.content.Context
import app.net.RequestHeaders
import com.welsalia.base.util.DeviceUtil
import com.welsalia.common.common.AuthTokenStore
import com.welsalia.common.common.ThinkingDataHelper
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.HuifuPayOrderResp
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.QqLoginInfoBean
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.DesCipher
import com.welsalia.common.util.DeviceIdEncoder
import prefs.SpHelper2
import logger.AdLogger.DebugLog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AhzyLib {

    class HuaweiLoginCallback(
        private val callback: (loginSuccess: Boolean, user: User?, code: Int?, msg: String?) -> Unit,
        private val app: Application
    ) {
        fun handleLoginResult(
            success: Boolean,
            result: QqLoginInfoBean?,
            errorCode: Int?,
            error: Throwable?
        ) {
            if (success && result != null) {
                MainScope().launch {
                    try {
                        RequestHeaders.headers()["Authorization"] = "Basic YXBwOmFwcA=="
                        val respBean = apiProvider().authApi().login(
                            LoginReq(
                                result.access_token,
                                getChannelId(app),
                                DeviceIdEncoder.encode(DeviceUtil.getDeviceId(app)),
                                result.openid,
                                DesCipher.desEncrypt((app as IAhzyParamsProvider).packetSha),
                                "HUAWEI", result.unionid, (app as IAhzyParamsProvider).versionCode,
                                result.nickname.orEmpty(),
                                result.figureurl_qq.orEmpty(),
                                appId = result.appId
                            )
                        ) ?: throw Exception("no user manage proxy")
                        val respUserInfo = respBean.user_info!!
                        val loginResp = AuthTokenInfo.copyFromLoginResp(respBean)
                        respUserInfo.loginType.postValue("HUAWEI")
                        AuthTokenStore.saveLogin(
                            app,
                            respUserInfo,
                            loginResp
                        )
                        RequestHeaders.headers()["Authorization"] = loginResp.finalToken()
                        val isLoggedIn = AuthTokenStore.isLoggedIn(app)
                        if (isLoggedIn) {
                            onLoginSuccess("HUAWEI")
                        }
                        refreshUser()
                        ThinkingDataHelper.trackLogin(LoginType.HUAWEI)
                        recordLogin(LoginType.HUAWEI)
                        callback(true, respUserInfo, null, null)
                    } catch (ex: Exception) {
                        DebugLog.logException(ex, "login fail")
                        logError("huawei_login", ex)
                        callback(
                            false,
                            null,
                            10000,
                            ex.message
                        )
                    } finally {
                        // Put the saved user token back if the client header is still set
                        if (RequestHeaders.headers()["Authorization"] == "Basic YXBwOmFwcA==") {
                            RequestHeaders.headers()["Authorization"] = AuthTokenStore.getAuthTokenInfo(app)?.finalToken()
                        }
                    }
                }
            } else {
                logError("huawei_login", error)
                callback(
                    false,
                    null,
                    errorCode,
                    error?.message
                )
            }
        }
    }

    class AlipayPayCoroutine {
        class HuifuPayResultHandler(
            private val callback: (payResult: Boolean, resultStatus: Int, msg: String?) -> Unit,
            private val payPrice: Float,
            private val huifuPayOrder: HuifuPayOrderResp,
            private val goodId: Long,
            private val app: Application,
            private val api: AhzyApi
        ) {
            fun handlePayResult(success: Boolean, msg: String?, resultStatus: String) {
                if (resultStatus == "8000" || resultStatus == "3") {
                    // Ask the server for the order state after a short wait
                    MainScope().launch {
                        delay(500)
                        try {
                            val payStatus = api.queryPayStatus(huifuPayOrder.orderId)
                            if (payStatus) {
                                payWithAlipay(
                                    payPrice,
                                    huifuPayOrder,
                                    goodId,
                                    app,
                                    callback
                                )
                            } else {
                                callback(
                                    false,
                                    10000,
                                    null
                                )
                            }
                        } catch (ex: Throwable) {
                            callback(
                                false,
                                10000,
                                ex.message,
                            )
                        }
                    }
                } else {
                    logError("huifu_alipay", Throwable(msg))
                    callback(
                        false,
                        resultStatus.toInt(),
                        msg
                    )
                }
            }
        }
    }

    fun commentPrompt(
        startTime: Long,
        commentSeconds: Int,
        context: Context,
        callback: (Boolean, String?) -> Unit
    ) {
        val stayTime = (System.currentTimeMillis() - startTime) / 1000

        // 停留时长达到 commentSeconds 即视为已好评
        if (stayTime >= commentSeconds) {
            recordEvent("PRAISE")
            SpHelper2.put(context, "gotoAppStoreCommentSwitcher", 2)
        }

        callback(stayTime >= commentSeconds, if (stayTime >= commentSeconds) null else "未好评")
    }
}
