/*
 * Creates a HUIFU_PAY_ALIPAY pay order on the server for one product, hands it to the Alipay
 * bridge and reports the outcome through a callback that takes a success flag, an error code and a
 * message. run() sends the order request with the AhzyApi taken from Koin. When that request fails
 * with HTTP 401 or 424, run() clears or refreshes the login token according to the login type and
 * may send the identical request once more. The order it gets goes to processOrderInfo.
 * paySucceeded turns a paid amount into an integer, waits on it, reports the payment, finishes the
 * pay flow and calls back with true.
 */
package com.welsalia.common

import android.app.Activity
import android.app.Application
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.common.AuthTokenStore
import com.welsalia.common.data.bean.HuifuPayOrderResp
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.AhzyApi
import logger.AdLogger
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

internal
/**
 * The constructor values are the class's only state. Every order request, including a retried one,
 * builds its PayOrderReq from them, so a retry sends the same fields as the first attempt.
 */
class AlipayPayCoroutine(
    private val price: Double,
    private val activity: Activity,
    private val goodName: String,
    private val callback: ((Boolean?, Int?, String?) -> Unit),
    private val app: Application,
    private val goodId: Long,
    private val user: User,
    private val reducedSwitch: Boolean?,
    private val extraInfo: Map<String, Any>?
) {

    /**
     * Exceptions do not escape this method. Every failure ends in callback(false, 10000, message),
     * and the bridge's result is reported from AhzyLib.AlipayPayCoroutine.HuifuPayResultHandler.
     */
    suspend fun run() {
        try {
            // The API is resolved from Koin on each run. If the lookup throws, the outer catch
            // below handles it like any other failure.
            val ahzyLibApi: AhzyApi = KoinJavaComponent.get(AhzyApi::class.java)
            // 创建订单
            val result = kotlin.runCatching {
                // runCatching captures any failure of this first request, including
                // CancellationException. The failure branch of fold rethrows everything that is
                // not an HttpException, so those failures reach the outer catch unchanged.
                ahzyLibApi.createPayOrder(
                    PayOrderReq(
                        userId = AhzyLib.getPayAppId(app),
                        productId = goodId,
                        packetId = user.packetId,
                        money = price,
                        type = "HUIFU_PAY_ALIPAY",
                        extraInfo = extraInfo,
                        reducedSwitch = reducedSwitch
                    )
                )
            }
            // fold yields a HuifuPayOrderResp either from the first request or from one repeated
            // request inside the failure branch. Branches that cannot recover rethrow the original
            // HttpException, while an exception from a repeated request propagates as itself.
            val orderInfoResult = result.fold(
                {
                    it
                },
                { error ->
                    when (error) {
                        is HttpException -> {
                            val code = error.code()
                            when (code) {
                                // On a 401 the stored token is cleared first. The login type from
                                // getLoginTypeAfterAuthError then decides between opening the
                                // login screen and re-authenticating silently.
                                401 -> {
                                    // 登录token失效
                                    val authApp: Application = KoinJavaComponent.get(Application::class.java)
                                    // 清除缓存数据
                                    AhzyLib.clearAuthToken(authApp)
                                    when (AhzyLib.getLoginTypeAfterAuthError()) {
                                        // These login types get no silent retry here: the login
                                        // activity is started with the application context and the
                                        // order fails with the 401.
                                        LoginType.QQ, LoginType.HUAWEI, LoginType.WECHAT, LoginType.PHONE -> {
                                            // 需要重新登录
                                            WeChatLoginActivity.launch(authApp)
                                            throw error
                                        }

                                        LoginType.DEVICE_NUM -> {
                                            // For example, a device-number user gets a 401 and
                                            // canRetryAuth is true. If retryAuth has run its
                                            // lambda by the time it returns, the flag is true and
                                            // the same PayOrderReq is sent once more, and its
                                            // response becomes orderInfoResult.
                                            if (AhzyLib.getAuthHelper().canRetryAuth()) {
                                                var setDeviceNumAuthFinish = false
                                                // The flag is read right after retryAuth returns, so
                                                // a completion lambda that runs only later leaves it
                                                // false and the 401 is rethrown.
                                                AhzyLib.retryAuth { setDeviceNumAuthFinish = true }
                                                if (!setDeviceNumAuthFinish) {
                                                    throw error
                                                } else {
                                                    ahzyLibApi.createPayOrder(
                                                        PayOrderReq(
                                                            userId = AhzyLib.getPayAppId(app),
                                                            productId = goodId,
                                                            packetId = user.packetId,
                                                            money = price,
                                                            type = "HUIFU_PAY_ALIPAY",
                                                            extraInfo = extraInfo,
                                                            reducedSwitch = reducedSwitch
                                                        )
                                                    )
                                                }
                                            } else {
                                                throw error
                                            }
                                        }

                                        // This follows the DEVICE_NUM retry, except that when no
                                        // retry is allowed the login screen is launched before the
                                        // 401 is rethrown.
                                        LoginType.UNKNOWN -> {
                                            if (AhzyLib.getAuthHelper().canRetryAuth()) {
                                                var setUnknownAuthFinish = false
                                                // 重试鉴权
                                                AhzyLib.retryAuth { setUnknownAuthFinish = true }
                                                if (!setUnknownAuthFinish) {
                                                    throw error
                                                } else {
                                                    ahzyLibApi.createPayOrder(
                                                        PayOrderReq(
                                                            userId = AhzyLib.getPayAppId(app),
                                                            productId = goodId,
                                                            packetId = user.packetId,
                                                            money = price,
                                                            type = "HUIFU_PAY_ALIPAY",
                                                            extraInfo = extraInfo,
                                                            reducedSwitch = reducedSwitch
                                                        )
                                                    )
                                                }
                                            } else {
                                                // 拉起登录
                                                WeChatLoginActivity.launch(authApp)
                                                throw error
                                            }
                                        }
                                    }
                                }

                                // On a 424 the saved refresh token is exchanged for a new one.
                                // With no saved token info, or a null refresh response, the
                                // original error is rethrown; otherwise the order request is
                                // repeated once.
                                424 -> {
                                    val authApp: Application = KoinJavaComponent.get(Application::class.java)
                                    val tokenInfo = AuthTokenStore.getTokenInfo(authApp)
                                    if (tokenInfo == null) {
                                        throw error
                                    } else {
                                        // 刷新token
                                        val refreshResp = AhzyLib.refreshAuthToken(authApp, tokenInfo.refresh_token)
                                        refreshResp ?: throw error
                                        ahzyLibApi.createPayOrder(
                                            PayOrderReq(
                                                userId = AhzyLib.getPayAppId(app),
                                                productId = goodId,
                                                packetId = user.packetId,
                                                money = price,
                                                type = "HUIFU_PAY_ALIPAY",
                                                extraInfo = extraInfo,
                                                reducedSwitch = reducedSwitch
                                            )
                                        ) ?: throw error
                                    }
                                }

                                else -> {
                                    // Any other HTTP status, for example 500, is not retried.
                                    throw error
                                }
                            }
                        }

                        else -> {
                            // Failures that are not HTTP errors skip recovery entirely.
                            throw error
                        }
                    }
                }
            )
            // transAmt from the server, when present, overrides price. For example, price 9.9 with
            // a null transAmt passes 9.9f, while a transAmt of 8.0 passes 8.0 whatever price was.
            processOrderInfo(
                money = orderInfoResult.transAmt ?: price.toFloat(),
                resp = orderInfoResult,
                goodId = goodId,
                activity = activity,
                goodName = goodName,
                app = app,
                callback = callback,
                ahzyLibApi = ahzyLibApi,
            )
        } catch (e: Exception) {
            // Logging and error reporting happen for every failure, before the callback. For a
            // RetrofitException the message is the server's msg, which may be null, instead of the
            // exception message.
            AdLogger.logError(e, "alipay error")
            AhzyLib.reportError("huifu_alipay", e)
            if (e is RetrofitException) {
                val msg = e.commonResponse?.msg
                callback.invoke(false, 10000, msg)
            } else {
                callback.invoke(false, 10000, e.message)
            }
        }
    }

    /**
     * These helpers take every value as a parameter and read no instance fields, so they can be
     * called without an AlipayPayCoroutine.
     */
    companion object {

        /**
         * money is the value chosen in run(), and that same value goes both to pay and to
         * HuifuPayResultHandler. getPayOrderStatus is passed as a lambda rather than called here,
         * so no status request is made by this function itself.
         */
        private suspend fun processOrderInfo(
            money: Float,
            resp: HuifuPayOrderResp,
            goodId: Long,
            app: Application,
            activity: Activity,
            goodName: String,
            callback: (Boolean?, Int?, String?) -> Unit,
            ahzyLibApi: AhzyApi
        ) {
            // If aliPayBridge() returns null, nothing is paid and callback is never invoked. A
            // null orderId throws here and reaches run()'s catch. The bridge's result goes to
            // HuifuPayResultHandler: "8000" (paid) and "3" (the user left the pay dialog) are
            // checked with the server's order state, any other status fails.
            AhzyLib.aliPayBridge()?.pay(
                activity,
                goodName,
                money,
                resp.orderId!!,
                { ahzyLibApi.getPayOrderStatus(resp.orderId!!) },
                AhzyLib.AlipayPayCoroutine.HuifuPayResultHandler(callback, money, resp, goodId, app, ahzyLibApi)::handlePayResult
            )
        }

        /**
         * The order of steps matters: the amount is awaited before the payment is reported and the
         * pay flow finished. Only after that does callback receive true, with a null code and a
         * null message.
         */
        internal suspend fun paySucceeded(
            money: Float,
            resp: HuifuPayOrderResp,
            goodId: Long,
            app: Application,
            callback: (Boolean?, Int?, String?) -> Unit,
        ) {
            // The amount is multiplied by 100 and toInt drops any fractional part, so 12.5f
            // becomes 1250.
            val intPrice = (money * 100).toInt()
            AhzyLib.awaitPayAmount(intPrice)
            // resp.orderId!! throws if the order id is null, so nothing is reported and callback
            // is not invoked. goodId is reported as its decimal string.
            AhzyLib.reportPayment(intPrice, resp.orderId!!, goodId.toString(), "支付宝")
            AhzyLib.finishPay(app = app)
            callback.invoke(true, null, null)
        }
    }
}
