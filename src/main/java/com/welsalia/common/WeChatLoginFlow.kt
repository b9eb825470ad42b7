/*
 * Drives a WeChat sign-in against the backend and binds the account the user already has to the
 * account WeChat returns. It sends the login under a fixed Basic header, then optionally migrates
 * data from the current user to the returned user. It then binds the two accounts and finally
 * stores the new token, records the login type and fetches the user. The shared Authorization
 * header is switched several times along the way, and the finally block resets it to whatever
 * token is stored when the flow ends. The caller hears the outcome only through the callback:
 * 10006 means migration failed, 10005 means a non-zero bind status, and 10000 means any caught
 * exception.
 */
package com.welsalia.common

import android.app.Application
import com.welsalia.base.util.DeviceUtil
import com.welsalia.common.common.AuthTokenStore
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.BindAccountReq
import com.welsalia.common.data.bean.BindAccountResp
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.User
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.desEncrypt
import com.welsalia.common.util.encodeDeviceIdToMd5Hex
import logger.AdLogger.DebugLog
import app.net.RequestHeaders
import org.koin.java.KoinJavaComponent.get
import retrofit2.HttpException

/**
 * 微信登录流程：后端登录 → 账号数据迁移 → 绑定账号 → 保存 AuthTokenInfo → 拉取用户信息。
 */
class WeChatLoginFlow(
    private val wxTokenBean: WxTokenBean,
    private val app: Application,
    private val wxUserInfoBean: WxUserInfoBean,
    private val migrate: (suspend (Long, Long) -> Boolean)?,
    private val callback: (isSuccess: Boolean, user: User?, errorCode: Int?, errorMessage: String?) -> Unit,
    private val ahzyApi: AhzyApi
) {

    /**
     * Runs the whole flow once. A 401 or 424 from the bind call leads to a re-login or token
     * refresh, followed by a single retry of the bind.
     */
    suspend operator fun invoke() {
        try {
            // 登录请求使用固定的 Basic 认证头
            RequestHeaders.headers()["Authorization"] = AhzyLib.BASIC_AUTH

            // A null repository result becomes an exception, so the catch block reports code 10000
            // with the message "no user manage proxy".
            val resp = AhzyLib.options().loginRepository().login(
                LoginReq(
                    access_token = wxTokenBean.access_token,
                    app_sign = AhzyLib.appSign(app),
                    device_imei = DeviceUtil.getDeviceId(app).encodeDeviceIdToMd5Hex(),
                    open_id = wxTokenBean.openid,
                    pkg_id = desEncrypt((app as IAhzyParamsProvider).getPacketSha()),
                    provider = "WECHAT",
                    union_id = wxTokenBean.unionid,
                    version_code = (app as IAhzyParamsProvider).getVersionCode(),
                    nikename = wxUserInfoBean.nickname ?: "",
                    photo = wxUserInfoBean.headimgurl ?: ""
                )
            ) ?: throw Exception("no user manage proxy")

            // 恢复为本地已保存的令牌，供迁移与绑定请求使用
            RequestHeaders.headers()["Authorization"] = AuthTokenStore.loadAuthToken(app)?.finalToken()

            // The non-null assertions throw when there is no current user or the response lacks
            // user_info. That exception also ends in the catch block with code 10000.
            val currentUserId: Long = AhzyLib.currentUser(app)?.id!!
            val targetUserId: Long = resp.user_info?.id!!

            // With no migrate lambda the result is null, which is not false, so the flow
            // continues. Only an explicit false aborts it.
            val migrateResult = migrate?.invoke(currentUserId, targetUserId)
            if (migrateResult == false) {
                callback(false, null, 10006, "账号数据迁移失败")
                return
            }

            // 把当前账号绑定到微信登录返回的账号
            val bindAccountAction: suspend () -> BindAccountResp = {
                ahzyApi.bindAccount(
                    BindAccountReq(
                        currentUserId,
                        targetUserId,
                        desEncrypt((get<Application>(Application::class.java) as IAhzyParamsProvider).getPacketSha())
                    )
                )
            }

            // runCatching turns any failure into the else-branch input. A non-HTTP error has a
            // null code, so it falls to the else branch and is rethrown to the outer catch.
            val bindResp: BindAccountResp = runCatching { bindAccountAction() }
                .getOrElse { error ->
                    when ((error as? HttpException)?.code()) {
                        401 -> {
                            val application = get<Application>(Application::class.java)
                            AhzyLib.resetSession(application)
                            val previousLoginType = AhzyLib.resolveLoginType()

                            // This when is the value of the 401 branch. Each case either throws
                            // the original error or returns the result of one retried bind call.
                            when (previousLoginType) {
                                LoginType.QQ, LoginType.HUAWEI, LoginType.WECHAT, LoginType.PHONE -> {
                                    // 拉起微信登录页，本次仍以原异常结束。
                                    WeChatLoginActivity.launch(application)
                                    throw error
                                }

                                LoginType.DEVICE_NUM -> {
                                    // 设备码登录：无法提示登录时放弃重试。
                                    if (!AhzyLib.settings().canPromptLogin()) {
                                        throw error
                                    }

                                    // 弹出登录提示，若用户未确认则终止后续流程。
                                    var checkAuthSuccess = false
                                    // The flag is read right after requestLogin returns. A success
                                    // only counts if the callback has already run by then;
                                    // otherwise the flag stays false.
                                    AhzyLib.requestLogin { isSuccess ->
                                        // 记录用户是否成功通过弹窗登录。
                                        checkAuthSuccess = isSuccess
                                    }

                                    // If the retried bind also fails, its exception escapes
                                    // getOrElse and reaches the outer catch, which reports code
                                    // 10000.
                                    if (!checkAuthSuccess) {
                                        throw error
                                    }

                                    // 用户重新完成登录后再次尝试绑定原账号
                                    bindAccountAction()
                                }

                                // 未能确定登录方式时，根据是否允许提示登录决定流程。
                                LoginType.UNKNOWN -> {
                                    // When prompting is allowed this mirrors the DEVICE_NUM path;
                                    // otherwise it mirrors the QQ/HUAWEI/WECHAT/PHONE path.
                                    if (AhzyLib.settings().canPromptLogin()) {
                                        // 允许提示登录时沿用相同的提示流程。
                                        var checkAuthSuccess = false
                                        AhzyLib.requestLogin { isSuccess ->
                                            checkAuthSuccess = isSuccess
                                        }
                                        if (!checkAuthSuccess) {
                                            throw error
                                        }
                                        // 用户重新完成登录后再次尝试绑定原账号
                                        bindAccountAction()
                                    } else {
                                        WeChatLoginActivity.launch(application)
                                        throw error
                                    }
                                }
                            }
                        }

                        424 -> {
                            // 刷新令牌并重试请求
                            val application = get<Application>(Application::class.java)
                            // A refresh is attempted only when a stored token exists, and it uses
                            // that token's refresh_token.
                            val authTokenInfo = AuthTokenStore.loadAuthToken(application)
                            val tokenRefreshed = authTokenInfo?.let {
                                AhzyLib.refreshAuthToken(application, it.refresh_token)
                            }
                            // The request is rethrown when there is no stored token or when
                            // refreshAuthToken returns null.
                            if (tokenRefreshed == null) {
                                throw error
                            }

                            // Retried once. A second failure is not handled here and reaches the
                            // outer catch.
                            bindAccountAction()
                        }

                        else -> {
                            throw error
                        }
                    }
                }

            // Any status other than 0 is reported as 10005. The login token is then not saved, and
            // the finally block resets the header to the stored token.
            if (bindResp.status != 0) {
                callback(false, null, 10005, "该微信账号已被使用")
                return
            }

            // 服务器确认绑定后更新 AuthTokenInfo。
            val authTokenInfo = AuthTokenInfo.copyFromLoginResp(resp)
            // The header gets the login response token before it is saved, so the user fetch below
            // sends the new token.
            RequestHeaders.headers()["Authorization"] = authTokenInfo.finalToken()

            AuthTokenStore.saveAuthToken(app, authTokenInfo)
            AhzyLib.updateLoginType(LoginType.WECHAT)

            val user = AhzyLib.fetchUser(app)

            // The user is synced only when the token store reports that a WeChat sync is needed.
            if (AuthTokenStore.isWeChatSyncNeeded(app)) {
                AhzyLib.syncUser("WECHAT")
            }

            AhzyLib.onLoggedIn()

            callback(true, user, null, null)
        } catch (e: Exception) {
            // Every caught failure is logged and reported, then passed to the callback with code
            // 10000 and the exception message, which may be null.
            DebugLog.logError(e, "login fail")
            AhzyLib.reportError("wechat_login", e)
            callback(false, null, 10000, e.message)
        } finally {
            // 恢复 Authorization 请求头为本地保存的令牌。
            RequestHeaders.headers()["Authorization"] = AuthTokenStore.loadAuthToken(app)?.finalToken()
        }
    }

}
