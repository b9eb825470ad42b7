/*
 * Gives every view model one error policy for its coroutines: commonCoroutineCallback installs an
 * onError handler that reacts to the HTTP status. On 401 it clears the stored login and starts a
 * fresh sign-in through gotoLogin. On 424 it refreshes the token and retries the same coroutine.
 * Any other error is only posted as a ResponseExceptionEvent on the test channel. The handler
 * returns true when it dealt with the error and false when it did not. Subclasses tune it by
 * overriding isAutoLoginWhenNeed and isNeedShowResponseExceptionDialog.
 */
package com.welsalia.common.module.base

import android.app.Application
import app.event.ResponseExceptionEvent
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.Coroutine
import com.welsalia.common.AhzyLib
import com.welsalia.common.common.AuthTokenStore
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent.get
import retrofit2.HttpException

/**
 * 建议放置在baseviewModel中，在这里注册如果出现异常情况的处理逻辑
 */
open class AhzyViewModel(app: Application) : BaseViewModel(app) {

    /**
     * 界面年是否自动回打开登陆界面
     */
    open fun isAutoLoginWhenNeed(): Boolean = true

    /** 是否需要显示接口异常弹窗 */
    open fun isNeedShowResponseExceptionDialog(): Boolean = true

    /**
     * Picks the sign-in path from the stored login type. Account types open the login page on the
     * application context. Device login retries the coroutine once the device login callback
     * answers, whatever its success flag. Any other type does nothing.
     */
    open suspend fun <T> gotoLogin(coroutine: Coroutine<T>) {
        val application = get<Application>(Application::class.java)
        when (AhzyLib.getLoginType()) {
            //微信授权登陆
            LoginType.QQ, LoginType.HUAWEI, LoginType.WECHAT, LoginType.PHONE -> WeChatLoginActivity.start(
                application
            )
            //设备号登陆（游客登录）
            LoginType.DEVICE_NUM -> {
                // Unlike UNKNOWN, a disabled device login here opens no login screen and does
                // nothing.
                if (AhzyLib.getLoginConfig().isDeviceLoginEnabled()) {
                    //设备登录
                    AhzyLib.deviceLogin { success, message, user ->
                        coroutine.retry()
                    }
                }

            }
            LoginType.UNKNOWN -> {
                if (AhzyLib.getLoginConfig().isDeviceLoginEnabled()) {
                    //设备登录
                    AhzyLib.deviceLogin { success, message, user ->
                        coroutine.retry()
                    }
                } else {
                    //打开登陆界面
                    WeChatLoginActivity.start(application)
                }
            }
            else -> {}
        }
    }

    override fun <T> commonCoroutineCallback(coroutine: Coroutine<T>) {

        val application = get<Application>(Application::class.java)

        coroutine.onError(
            onCatchException = { e ->
                when ((e as? HttpException)?.code()) {
                    401 -> {//权限不足 ---》需要重新登陆
                        //1。非法状态码
                        //2。登录状态过期需要重新登录
                        AhzyLib.clearLoginInfo(application)
                        // Login info is already cleared at this point, so it stays cleared even
                        // when auto login is off and false is returned.
                        if (!isAutoLoginWhenNeed()) {
                            return@onError false
                        }
                        gotoLogin(coroutine)
                        // Reached after gotoLogin returns, whether it opened a screen, started
                        // device login or did nothing.
                        setStateNormal()
                        return@onError true
                    }
                    424 -> {
                        //重新刷新token
                        val localTokenInfo =
                            AuthTokenStore.getAuthTokenInfo(application)

                        // No stored token means there is nothing to refresh, so this returns false
                        // as for unhandled codes.
                        localTokenInfo
                            ?: return@onError false
                        // Sends the stored refresh_token. The result is only checked for null
                        // before the retry below.
                        val remoteAuth =
                            AhzyLib.refreshToken(application, localTokenInfo.refresh_token)

                        remoteAuth ?: return@onError false
                        // Retry only after a non-null refresh result, so the rerun is not made
                        // while refreshToken gave nothing.
                        coroutine.retry()
                        return@onError true
                    }
                    else -> {
                        //为了方便调试直接显示接口异常弹窗
                        if (AhzyLib.getChannel(application) == "test" && isNeedShowResponseExceptionDialog()) {
                            EventBus.getDefault()
                                .post(ResponseExceptionEvent.from(e))
                        }
                        return@onError false
                    }
                }
            }
        )
    }
}
