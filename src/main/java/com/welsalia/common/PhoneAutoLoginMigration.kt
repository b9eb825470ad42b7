/*
 * Logs in with a phone verification token as a new user, lets the caller move data from the
 * currently logged-in user to that new user, asks the server to bind the two accounts, and then
 * switches the stored credentials to the new login. The shared Authorization header changes
 * through the run: basic credentials for the phone login, the old user's token for migration and
 * binding, and the new token once binding succeeds. A failed bind with HTTP 401 or 424 goes into
 * recovery paths that may retry the bind. Outcomes go to the callback as a success flag, a user,
 * or an error code with a message.
 */
package com.welsalia.common

import android.app.Application
import app.net.RequestHeaders
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.base.util.DeviceUtil
import com.welsalia.common.common.AuthTokenStore
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.BindAccountReq
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.DeviceIdEncoder
import com.welsalia.common.util.DesCipher
import kotlin.jvm.internal.Ref
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

/**
 * When migrate is null, no migration step runs. The callback gets either (true, user, null, null)
 * or (false, null, code, message).
 */
internal class PhoneAutoLoginMigration(
    private val verifyId: String?,
    private val token: String,
    private val app: Application,
    private val migrate: (suspend (oldUserId: Long, newUserId: Long) -> Boolean)?,
    private val callback: (
        success: Boolean,
        result: User?,
        errorCode: Int?,
        message: String?
    ) -> Unit,
    private val ahzyApi: AhzyApi
) {
    /**
     * Every step runs inside one try, so any Exception, including the !! checks below, ends in the
     * catch as code 10000, and the finally always resets the header.
     */
    suspend fun run() {
        try {
            // The phone login goes out with the library's basic credentials because the new user
            // has no token yet.
            RequestHeaders.headers()["Authorization"] =
                AhzyLib.BASIC_AUTH
            val authApi = AhzyLib.services().authApi()
            val sdkVersion = AhzyLib.phoneBridge()!!.getSdkVersion()
            val deviceId = DeviceUtil.getDeviceId(app)
            val req = LoginReq(
                token,
                AhzyLib.appId(app),
                DeviceIdEncoder.encode(deviceId),
                null,
                DesCipher.encrypt((app as IAhzyParamsProvider).getPacketSha()),
                "PHONE",
                null,
                (app as IAhzyParamsProvider).getVersionCode()
            )

            // A null verifyId throws here before any request is sent, and that is reported through
            // the catch.
            val newUserRes = authApi.loginByPhone(sdkVersion, verifyId!!, req)
            if (newUserRes == null) {
                throw Exception("no user manage proxy")
            }

            val oldToken = AuthTokenStore.getAuthTokenInfo(app)
            // From here on, calls carry the old user's token, or no Authorization value if none is
            // stored, so migration and binding act for the old account.
            RequestHeaders.headers()["Authorization"] = oldToken?.finalToken()
            val oldUserId = AhzyLib.getUser(app)!!.id
            val newUserId = newUserRes.user_info?.id!!

            // A null migrate makes this comparison null == false, which is false, so migration is
            // skipped. Only an explicit false return aborts, with code 10006.
            if (migrate?.invoke(oldUserId, newUserId) == false) {
                callback.invoke(false, null, 10006, "账号数据迁移失败")
                return
            }

            // runCatching catches any Throwable from the bind. getOrElse then either returns the
            // response of a retried bind or rethrows into the outer catch.
            val bindRes = runCatching {
                ahzyApi.bindAccount(
                    BindAccountReq(
                        oldUserId,
                        newUserId,
                        DesCipher.encrypt((app as IAhzyParamsProvider).getPacketSha())
                    )
                )
            }.getOrElse {
                when {
                    // A 401 clears the local login first, so every branch below starts without the
                    // old session.
                    it is HttpException && it.code() == 401 -> {
                        val oldApp = KoinJavaComponent.get(Application::class.java)
                        AhzyLib.clearLocalLogin(oldApp)

                        val loginType = AhzyLib.resolveLoginType()
                        when (loginType) {
                            // For these login types the login screen is opened and the error is
                            // rethrown, so the caller still gets a 10000 failure.
                            LoginType.QQ, LoginType.HUAWEI, LoginType.WECHAT, LoginType.PHONE -> {
                                WeChatLoginActivity.Companion.launch(
                                    oldApp
                                )
                                throw it
                            }

                            LoginType.DEVICE_NUM -> {
                                // Device-number logins recover only when check-auth is allowed.
                                // The flag is set only if runWithCheckAuth hands its block a
                                // response with user_info. The bind is then tried once more, and a
                                // failure of that retry is not caught here.
                                if (!AhzyLib.loginConfig().allowsCheckAuth()) {
                                    throw it
                                }
                                val checkAuthSuccess = Ref.BooleanRef()
                                AhzyLib.runWithCheckAuth(
                                    block = {
                                        if (it.user_info == null) {

                                        } else {
                                            checkAuthSuccess.element = true
                                        }
                                    }
                                )
                                if (!checkAuthSuccess.element) {
                                    throw it
                                }
                                ahzyApi.bindAccount(
                                    BindAccountReq(
                                        oldUserId,
                                        newUserId,
                                        DesCipher.encrypt((app as IAhzyParamsProvider).getPacketSha())
                                    )
                                )
                            }

                            // Same as the device-number branch, except that when check-auth is not
                            // allowed the login screen is also opened before rethrowing.
                            LoginType.UNKNOWN -> {
                                if (!AhzyLib.loginConfig().allowsCheckAuth()) {
                                    WeChatLoginActivity.Companion.launch(
                                        oldApp
                                    )
                                    throw it
                                }
                                val checkAuthSuccess = Ref.BooleanRef()
                                AhzyLib.runWithCheckAuth(
                                    block = {
                                        if (it.user_info == null) {

                                        } else {
                                            checkAuthSuccess.element = true
                                        }
                                    }
                                )
                                if (!checkAuthSuccess.element) {
                                    throw it
                                }
                                ahzyApi.bindAccount(
                                    BindAccountReq(
                                        oldUserId,
                                        newUserId,
                                        DesCipher.encrypt((app as IAhzyParamsProvider).getPacketSha())
                                    )
                                )
                            }
                        }
                    }


                    // For a 424 the stored refresh_token is exchanged through refreshToken. A
                    // missing stored token or a null refresh result rethrows; otherwise the bind
                    // is tried once more.
                    it is HttpException && it.code() == 424 -> {
                        val oldApp = KoinJavaComponent.get(Application::class.java)
                        val tokenInfo = AuthTokenStore.getAuthTokenInfo(oldApp)
                        if (tokenInfo != null) {
                            val refreshToken =
                                AhzyLib.refreshToken(
                                    oldApp,
                                    tokenInfo.refresh_token
                                )
                            if (refreshToken == null) {
                                throw it
                            }
                            ahzyApi.bindAccount(
                                BindAccountReq(
                                    oldUserId,
                                    newUserId,
                                    DesCipher.encrypt((app as IAhzyParamsProvider).getPacketSha())
                                )
                            )
                        } else {
                            throw it
                        }
                    }

                    else -> {
                        throw it
                    }
                }
            }

            // Only status 0 counts as a successful bind. Any other value, for example 1, ends with
            // code 10005 and nothing is saved.
            if (bindRes.status != 0) {
                callback.invoke(false, null, 10005, "该手机号已被使用")
                return
            }

            val authResp = AuthTokenInfo.copyFromLoginResp(newUserRes)
            RequestHeaders.headers()["Authorization"] = authResp.finalToken()
            // Saving the new token here means the finally block reads it back, so the new login's
            // header stays after success.
            AuthTokenStore.saveAuthTokenInfo(app, authResp)
            AhzyLib.setLoginType(LoginType.PHONE)
            val result = AhzyLib.refreshUser(app)

            // loginWith runs only if the store now reports a logged-in state.
            if (AuthTokenStore.isLoggedIn(app)) {
                AhzyLib.loginWith("PHONE")
            }

            AhzyLib.onLoginSuccess()

            callback(true, result, null, null)
        } catch (exception: Exception) {
            AhzyLib.reportError("phone_auto_login", exception)
            // A message from the server response wrapped in RetrofitException is preferred over
            // the exception's own message.
            val msg = (exception as? RetrofitException)?.commonResponse?.msg
            if (msg != null) {
                callback(false, null, 10000, msg)
            } else {
                callback(false, null, 10000, exception.message)
            }
        } finally {
            // Restore the header from the stored token
            val oldToken = AuthTokenStore.getAuthTokenInfo(app)
            // On failure this puts back the old user's token, so neither the basic credentials nor
            // a partly switched header stay on later requests.
            RequestHeaders.headers()["Authorization"] = oldToken?.finalToken()
        }
    }
}
