/*
 * Each sign-in path reports through one shared callback, which posts a (success, message) pair to
 * the LiveData the login page observes. Device, WeChat and phone sign-in run their server step in
 * a coroutine that this view model launches. The Huawei path hands the same callback to
 * AhzyLib.HuaweiLoginCallback. A failure before any server call posts false, with either a fixed
 * message or the SDK's own message.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.welsalia.common.PhoneAutoLoginCoroutine
import com.welsalia.common.WeChatLoginFlow
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import com.welsalia.huaweilogin.HuaweiLoginPlugin
import com.welsalia.wechatloginpay.WxApiPlugin
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import sdk.bridge.AutoPhoneLoginBridge

/** The sign-ins of the login page; each ends in [oLoginResult]. */
class WeChatLoginViewModel(app: Application, val bundle: Bundle) : AhzyViewModel(app) {

    /**
     * Resolved from Koin once, when the view model is constructed.
     */
    private val api: AhzyApi = KoinJavaComponent.get(AhzyApi::class.java)

    /** (signed in, message) */
    val oLoginResult = MutableLiveData<Pair<Boolean, String?>>()

    /**
     * postValue can be called from any thread, so both the SDK callbacks and the coroutines can
     * report through this lambda. The user and the error code are dropped; only the success flag
     * and the message reach the page.
     */
    private val result = { ok: Boolean, _: User?, _: Int?, msg: String? -> oLoginResult.postValue(ok to msg) }

    /** Guest login with this device's id. */
    fun loginByDevice() {
        launch { AhzyLib.reLogin(result) }
    }

    /**
     * When WeChat reports a failure with no error object, a fixed message is posted in place of
     * the missing one.
     */
    fun loginByWeChat() = WxApiPlugin.login { ok, data, code, error ->
        if (ok && data != null) launch { WeChatLoginFlow(data.first, app, data.second, null, result, api)() }
        else result(false, null, code, error?.message ?: "微信登录失败")
    }

    fun loginByPhone(activity: Activity) {
        // With no phone bridge, the method ends at once with a failure result. This compiles
        // because result returns Unit.
        val bridge = AhzyLib.phoneBridge() ?: return result(false, null, null, "本机号码登录不可用")
        bridge.getAutoPhoneLoginToken(activity, { code, uuid, token, msg ->
            if (code == AutoPhoneLoginBridge.CODE_SUCCESS && token != null) launch { PhoneAutoLoginCoroutine(uuid, token, app, null, result, api).run() }
            else result(false, null, code, msg)
        })
    }

    fun loginByHuawei(activity: Activity) = HuaweiLoginPlugin.login(activity, AhzyLib.HuaweiLoginCallback(result, app)::handleLoginResult)
}
