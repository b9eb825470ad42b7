package com.welsalia.huifualipay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import sdk.bridge.AliPayBridge
import com.welsalia.base.util.AppUtils
import com.welsalia.base.util.DeviceUtil
import com.welsalia.common.AhzyLib
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.common.AuthTokenStore
import com.welsalia.common.net.AhzyCommonResponse
import com.welsalia.common.util.SimpleHttpUtil
import com.welsalia.huifualipay.databinding.HuifuAlipayDialogBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.launch
import logger.AdLogger
import app.net.ApiConfig
import app.net.ApiService
import app.net.HeaderInterceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

/**
 * As a singleton, one dialog and one pending callback are shared by every call, so a second `pay`
 * replaces the callback stored by the first.
 */
object HuifuAliPayPlugin : AliPayBridge {

    /**
     * Set only while the retry dialog exists; every dismissal path also resets it to null.
     */
    private var currentDialog: CommonBindDialog<*>? = null
    /**
     * Holds the caller's callback until one outcome is reported; each reporting path sets it back
     * to null so no later path reports again.
     */
    private var payCallback: ((Boolean, String, String) -> Unit)? = null

    private fun showPayDialog(activity: Activity) {
        // Stops a second dialog opening when the lifecycle observer fires again while one is
        // already visible.
        if (currentDialog?.isShowing() == true) return
        // The dialog needs a fragment manager, so no dialog is built for other activity types.
        if (activity is FragmentActivity) {
            currentDialog = bindDialog<HuifuAlipayDialogBinding> {
                setLayoutId(R.layout.huifu_alipay_dialog)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                // Both buttons dismiss the dialog and report `false` with code "3"; the confirm
                // button does not query the order again.
                setOnBindView { binding, dialog ->
                    binding.setOnClickCancel {
                        dialog?.dismiss()
                        currentDialog = null
                        payCallback?.invoke(false, "用户取消支付", "3")
                        payCallback = null
                    }
                    binding.setOnClickConfirm {
                        dialog?.dismiss()
                        currentDialog = null
                        payCallback?.invoke(false, "用户确定支付", "3")
                        payCallback = null
                    }
                }
            }
            currentDialog?.show(activity.supportFragmentManager, null)
        }
    }

    override suspend fun pay(
        activity: Activity,
        goodName: String,
        amount: Float,
        outTradeNo: String,
        queryOrderState: suspend () -> Boolean, // 通过订单查询是否成功
        callback: (Boolean, String, String) -> Unit
    ) {

        // If Alipay is missing, this returns with code "1" before the callback is stored or any
        // request is made.
        if (!AppUtils.isAppInstalled(activity, "com.eg.android.AlipayGphone")) {
            callback.invoke(false, "请先安装支付宝", "1")
            return
        }

        // Stored so the dialog buttons and the error paths below can report to the same caller.
        payCallback = callback

        val appParams = (activity.application as IAhzyParamsProvider)
        // The amount is formatted to two decimals, so 12.5f is sent as "12.50".
        val params = SimpleHttpUtil.postJson(
            "${ApiConfig.scheme}://${ApiConfig.host}:${ApiConfig.port}/pay-centre/app/huifu-pay/alipay-native"
        ).addHeader("appId", appParams.getAppId())
            .addHeader("channel", AhzyLib.getChannel(activity))
            .addHeader("versionCode", appParams.versionCode.toString())
            .addHeader("deviceNum", HeaderInterceptor.getDeviceNum(DeviceUtil.getDeviceId(activity)))
            .addHeader("Authorization", AuthTokenStore.getAuthTokenInfo(activity)?.finalToken()!!)
            .addParam("outTradeNo", outTradeNo)
            .addParam("goodsDesc", goodName)
            .addParam("transAmt", String.format("%.2f", amount))

        val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java)

        val result = try {

            val apiService = KoinJavaComponent.get<ApiService>(ApiService::class.java)
            // The HTTP call is chosen from the request builder's method and body flag: GET with
            // query map, JSON body, or form fields.
            val call = when (params.method) {
                SimpleHttpUtil.SimpleRequestMethod.Get -> {
                    apiService.get(
                        url = params.url,
                        map = params.params.mapValues { it.value.toString() },
                        headers = params.headers
                    )
                }

                else -> {
                    if (params.body) {
                        // Serializes the param map to a JSON object with Moshi's generic Map
                        // adapter.
                        val json = moshi.adapter<Map<String, Any>>(
                            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
                        ).toJson(params.params)
                        apiService.postBody(
                            url = params.url,
                            requestBody = json.toRequestBody("application/json".toMediaTypeOrNull()),
                            headers = params.headers
                        )
                    } else {
                        apiService.postFormData(
                            url = params.url,
                            map = params.params.mapValues { it.value.toString() },
                            headers = params.headers
                        )
                    }
                }
            }

            val httpCode = call.code()
            val httpMessage = call.message()
            // A non-2xx status becomes an `HttpException`, which the catch below handles like any
            // other failure.
            if (!call.isSuccessful) {
                throw HttpException(call)
            }
            // `use` closes the response body after reading it; a null body throws with the status
            // code and message included.
            val body = call.body()?.use {
                it.string()
            } ?: throw Throwable("httpCode: $httpCode, httpMessage: $httpMessage, response body is null")
            moshi.adapter(AhzyCommonResponse::class.java).fromJson(body)!!
        } catch (t: Throwable) {
            payCallback?.invoke(false, "网络异常，请稍后再试", "1")
            payCallback = null
            return
        }

        // The server data must be text starting with "http"; anything else, or null, ends the
        // payment with code "1".
        if (result.data?.toString()?.startsWith("http") != true) {
            payCallback?.invoke(false, "支付异常，请稍后再试", "1")
            payCallback = null
            return
        }

        if (activity is FragmentActivity) {
            // Declared before assignment so the lambda can remove itself from the lifecycle.
            var dialogObserver: LifecycleObserver? = null
            var skipResume = false
            // Adding an observer to an already resumed activity replays ON_RESUME immediately, so
            // the first event is skipped and only the return from Alipay triggers a query.
            dialogObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // 跳过首次resume，第二次才是从支付宝返回
                    if (!skipResume) {
                        skipResume = true
                        return@LifecycleEventObserver
                    }
                    // The suspend query runs in the activity's lifecycle scope, so it is cancelled
                    // if the activity is destroyed.
                    activity.lifecycleScope.launch {
                        val state = queryOrderState()
                        if (state) {
                            currentDialog?.dismissAllowingStateLoss()
                            currentDialog = null

                            // Success calls the `callback` parameter directly with code "8000",
                            // then stops observing further resumes.
                            callback.invoke(true, "支付成功", "8000")
                            activity.lifecycle.removeObserver(dialogObserver!!)
                        } else {
                            // If showing the dialog throws, the observer stays registered, so the
                            // next resume queries the order again.
                            runCatching {
                                showPayDialog(activity)
                            }.onSuccess {
                                activity.lifecycle.removeObserver(dialogObserver!!)
                            }
                        }
                    }
                }
            }
            activity.lifecycle.addObserver(dialogObserver)
        } else {
            showPayDialog(activity)
        }

        try {
            val ali = Intent()
            ali.action = Intent.ACTION_VIEW
            // The server URL is added unchanged as the `qrcode` parameter of Alipay's deep link.
            ali.data =
                Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + result.data)
            activity.startActivity(ali)
        } catch (t: Throwable) {
            AdLogger.debug("aliPay invoke fail: ${t.stackTraceToString()}")
            currentDialog?.dismissAllowingStateLoss()
            currentDialog = null

            payCallback?.invoke(false, "调起支付失败", "1")
            payCallback = null
        }
    }
}
