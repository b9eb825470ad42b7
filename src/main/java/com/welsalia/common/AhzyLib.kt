/*
 * Keeps the account session in one place: it reads the build channel and app id, exposes the user
 * and token saved by AuthTokenStore, and keeps the shared Authorization request header in step
 * with what is saved. Each login (the device login and the Huawei result handler) puts the fixed
 * client credential in the header for the login call, saves the returned user and tokens, then
 * sets the header back from the store. Every save or clear posts to
 * AhzyGlobalLiveData.oAhzyUserLiveData so observers follow the session. Payment results are
 * checked against the server before the user is refetched, and events go to UmengHelper. Many
 * members are one-line aliases that forward unchanged to a single implementation.
 */
package com.welsalia.common

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import app.net.RequestHeaders
import com.welsalia.base.util.DeviceUtil
import com.welsalia.common.common.AuthTokenStore
import com.welsalia.common.common.ThinkingDataHelper
import com.welsalia.common.common.UmengHelper
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.HuifuPayOrderResp
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.QqLoginInfoBean
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.DesCipher
import com.welsalia.common.util.DeviceIdEncoder
import prefs.AppPrefs
import logger.AdLogger
import logger.AdLogger.DebugLog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import sdk.bridge.AliPayBridge
import sdk.bridge.AutoPhoneLoginBridge

object AhzyLib {

    /**
     * Fixed client credential placed in the Authorization header only while a login request runs,
     * since no user token exists yet; each login path puts the stored user token back afterwards.
     */
    internal const val BASIC_AUTH = "Basic YXBwOmFwcA=="

    /**
     * The Application comes from Koin on every call, so any member that uses it needs Koin started
     * first.
     */
    private fun app(): Application = KoinJavaComponent.get(Application::class.java)

    // ---- app and channel

    /** The store channel the app was built for (manifest meta-data UMENG_CHANNEL). */
    fun getChannel(context: Context): String = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData?.getString("UMENG_CHANNEL") ?: "official"

    /**
     * Forwards to getChannel; the other one-line members below likewise forward unchanged to the
     * member they call.
     */
    fun channel(context: Context) = getChannel(context)

    /** The app's id, sent as the app_sign of a login. */
    fun appSign(context: Context): String = (context.applicationContext as IAhzyParamsProvider).getAppId()

    fun appId(context: Context) = appSign(context)

    fun getAppChannel(context: Context) = appSign(context)

    fun getChannelId(context: Context) = appSign(context)

    // ---- the user and the session

    fun getUser(context: Context?): User? = context?.let { AuthTokenStore.getUser(it) }

    fun getCurrentUser(context: Context?) = getUser(context)

    fun currentUser(context: Context?) = getUser(context)

    fun getUserInfo(context: Context?) = getUser(context)

    /**
     * All three must hold: a context, the store's logged-in flag and a saved user, so a token with
     * no saved user counts as logged out.
     */
    fun hasLogin(context: Context?): Boolean = context != null && AuthTokenStore.isLoggedIn(context) && getUser(context) != null

    /** Only the server makes a user VIP (mStatus). */
    fun isVip(context: Context?): Boolean = getUser(context)?.mStatus == true

    /**
     * Null when no token info is stored; finalToken() is the same value the login paths put in the
     * Authorization header.
     */
    fun getUserToken(context: Context): String? = AuthTokenStore.getAuthTokenInfo(context)?.finalToken()

    /** Ends the session on the server, then on this device. */
    suspend fun logout() {
        // The server call comes first: if it throws, clearLoginInfo never runs and the local
        // session stays as it was.
        repositories.getLoginRepository().logout()
        clearLoginInfo(app())
    }

    fun clearLoginInfo(context: Context) {
        AuthTokenStore.clear(context)
        // Removing the header means later requests go out with no token until a login sets one
        // again.
        RequestHeaders.headers()["Authorization"] = null
        // postValue may be called from any thread; observers get null as the sign of a logout.
        AhzyGlobalLiveData.oAhzyUserLiveData.postValue(null)
    }

    fun clearAuthToken(context: Context) = clearLoginInfo(context)

    fun clearLoginData(context: Context) = clearLoginInfo(context)

    fun clearLocalLogin(context: Context) = clearLoginInfo(context)

    fun resetSession(context: Context) = clearLoginInfo(context)

    // ---- how the user signed in

    fun getLoginType(): LoginType = AuthTokenStore.preferences(app()).getString(AuthTokenStore.LOGIN_TYPE, null)
        ?.let { LoginType.valueOf(it) } ?: LoginType.UNKNOWN

    /**
     * Forwards to getLoginType, which reads the stored name: none stored gives UNKNOWN, and a name
     * with no matching LoginType constant makes valueOf throw.
     */
    fun getLoginTypeAfterAuthError() = getLoginType()

    fun getDefaultLoginType() = getLoginType()

    fun resolveLoginType() = getLoginType()

    fun setLoginType(type: LoginType) {
        // apply() writes to disk in the background, but reads through the same preferences see the
        // new value at once.
        AuthTokenStore.preferences(app()).edit().putString(AuthTokenStore.LOGIN_TYPE, type.name).apply()
        // Also pushes the name into the saved user's loginType LiveData; nothing happens when no
        // user is stored.
        getUser(app())?.loginType?.postValue(type.name)
    }

    fun updateLoginType(type: LoginType) = setLoginType(type)

    // ---- renewing a lost session with the device (guest) login

    /** Whether a lost session may be renewed by the device login. */
    object LoginConfig {
        // Always true as shown, so every session-renewal path below goes on to the device login.
        fun isDeviceLoginEnabled(): Boolean = true
        fun canRetryAuth() = isDeviceLoginEnabled()
        fun allowsCheckAuth() = isDeviceLoginEnabled()
        fun canPromptLogin() = isDeviceLoginEnabled()
        val isEnabled get() = isDeviceLoginEnabled()
    }

    /**
     * These accessors all return the same LoginConfig object.
     */
    fun getLoginConfig() = LoginConfig

    fun getAuthHelper() = LoginConfig

    fun getPhoneLoginConfig() = LoginConfig

    fun loginConfig() = LoginConfig

    fun settings() = LoginConfig

    /** Logs in with this device's id: the server makes or finds its account. Null on failure. */
    private suspend fun loginByDevice(): LoginResp? {
        val app = app()
        return try {
            // Any token the header held is replaced for this call; the finally block below decides
            // what it holds afterwards.
            RequestHeaders.headers()["Authorization"] = BASIC_AUTH
            // The cast throws ClassCastException when the Application does not implement
            // IAhzyParamsProvider; the catch turns that into a null result.
            val params = app as IAhzyParamsProvider
            // The slots the Huawei login fills with its access token, open id and union id are
            // null here; only the encoded device id identifies the account.
            val resp = repositories.getLoginRepository().login(
                LoginReq(
                    null, appSign(app), DeviceIdEncoder.encode(DeviceUtil.getDeviceId(app)), null,
                    DesCipher.desEncrypt(params.getPacketSha()), LoginType.DEVICE_NUM.name, null, params.getVersionCode()
                )
            ) ?: return null
            // A reply without user_info counts as a failure and nothing is saved.
            val user = resp.user_info ?: return null
            // The login is saved before setLoginType, which writes into the saved user's LiveData,
            // and before onLoginSuccess, which posts the user read back from the store.
            AuthTokenStore.saveLogin(app, user, AuthTokenInfo.copyFromLoginResp(resp))
            setLoginType(LoginType.DEVICE_NUM)
            recordLogin(LoginType.DEVICE_NUM)
            onLoginSuccess()
            resp
        } catch (e: Exception) {
            // Every exception is reported and swallowed, so callers only ever see null on failure.
            reportError("device_login", e)
            null
        } finally {
            // Runs on every exit, the early returns included: the header gets the new token after
            // a success, otherwise whatever token was stored before, or null.
            RequestHeaders.headers()["Authorization"] = AuthTokenStore.getAuthTokenInfo(app)?.finalToken()
        }
    }

    /** The callback runs once the device login succeeded (it retries what needed the session). */
    suspend fun deviceLogin(callback: (Boolean, String?, User?) -> Unit) {
        // On failure the callback is never called, so a caller waiting on it gets nothing;
        // retryAuth and runWithCheckAuth behave the same way.
        val resp = loginByDevice() ?: return
        callback(true, null, resp.user_info)
    }

    suspend fun retryAuth(callback: () -> Unit) {
        if (loginByDevice() != null) callback()
    }

    suspend fun reLogin(callback: (Boolean, User?, Int?, String?) -> Unit) {
        val resp = loginByDevice()
        // Unlike deviceLogin, failure is reported too, always with code 10000 and a fixed message.
        if (resp != null) callback(true, resp.user_info, null, null) else callback(false, null, 10000, "登录失败")
    }

    suspend fun runWithCheckAuth(block: (LoginResp) -> Unit) {
        loginByDevice()?.let(block)
    }

    /**
     * The callback always runs, with true only when the device login returned a response.
     */
    suspend fun requestLogin(callback: (Boolean) -> Unit) = callback(loginByDevice() != null)

    /** A new token for the refresh token; null when the server refused it. */
    suspend fun refreshToken(app: Application, refreshToken: String?): AuthTokenInfo? = try {
        // A null reply gives null with nothing saved; a new token is stored and set in the header
        // so the next requests carry it.
        repositories.getLoginRepository().refreshToken(refreshToken)?.let { resp ->
            AuthTokenInfo.copyFromLoginResp(resp).also {
                AuthTokenStore.saveAuthTokenInfo(app, it)
                RequestHeaders.headers()["Authorization"] = it.finalToken()
            }
        }
    } catch (e: Exception) {
        // Network or parse errors are reported and give null, the same as a refusal.
        reportError("refresh_token", e)
        null
    }

    suspend fun refreshAuthToken(app: Application, refreshToken: String?) = refreshToken(app, refreshToken)

    /** The user as the server has it now, kept as the current user. */
    suspend fun fetchUser(app: Application = app()): User {
        // Exceptions from this call are not caught here and reach the caller, finishPay included.
        val user = repositories.getLoginRepository().getUserInfo()
        // The fetched user gets the stored login type before it is saved, so the saved copy and
        // observers both carry it.
        user.loginType.postValue(getLoginType().name)
        AuthTokenStore.saveUser(app, user)
        AhzyGlobalLiveData.oAhzyUserLiveData.postValue(user)
        return user
    }

    suspend fun refreshUser(app: Application = app()) = fetchUser(app)

    /** After a login: records how the user signed in, when given, and tells the user's observers. */
    fun onLoginSuccess(loginType: String? = null) {
        // valueOf throws when the name matches no LoginType constant; the Huawei handler passes
        // "HUAWEI", which must match LoginType.HUAWEI.
        loginType?.let { setLoginType(LoginType.valueOf(it)) }
        AhzyGlobalLiveData.oAhzyUserLiveData.postValue(getUser(app()))
    }

    fun onLoggedIn() = onLoginSuccess()

    fun checkLoginType(loginType: String) = onLoginSuccess(loginType)

    fun loginWith(loginType: String) = onLoginSuccess(loginType)

    fun syncUser(loginType: String) = onLoginSuccess(loginType)

    // ---- the account server and the sign-in and pay services

    object Repositories {
        // The API is looked up from Koin on each call rather than held.
        fun getLoginRepository(): AhzyApi = KoinJavaComponent.get(AhzyApi::class.java)
        fun authApi() = getLoginRepository()
        fun loginRepository() = getLoginRepository()
    }

    val repositories = Repositories

    fun services() = Repositories

    fun options() = Repositories

    fun apiProvider() = Repositories

    /** The one-key phone login service; none in this app. */
    var autoPhoneLoginBridge: AutoPhoneLoginBridge? = null

    fun phoneBridge() = autoPhoneLoginBridge

    /** The Alipay service, set by the Application. */
    var alipay: AliPayBridge? = null

    fun aliPayBridge() = alipay

    /** The pay server's user: the user's id. */
    fun getPayAppId(context: Context): String? = getUser(context)?.id?.toString()

    /** Reports the amount paid (in cents) to analytics. */
    suspend fun awaitPayAmount(cents: Int) = recordEvent("pay_amount_$cents")

    /**
     * The event label joins channel, order id, good id and cents with spaces, for example "alipay
     * 42 7 1990".
     */
    fun reportPayment(cents: Int, orderId: String, goodId: String, channel: String) =
        UmengHelper.trackEvent(app(), "pay", "$channel $orderId $goodId $cents")

    /** After a payment: the user (now VIP, if the server says so) is fetched again. */
    suspend fun finishPay(app: Application) {
        // Any failure from fetchUser reaches the caller, so the pay flow must handle it.
        fetchUser(app)
    }

    /** A paid Alipay order: reported, the user refreshed, then the callback told. */
    suspend fun payWithAlipay(
        price: Float, order: HuifuPayOrderResp, goodId: Long, app: Application,
        callback: (payResult: Boolean, resultStatus: Int, msg: String?) -> Unit
    ) = com.welsalia.common.AlipayPayCoroutine.paySucceeded(price, order, goodId, app) { _, _, _ -> callback(true, 9000, null) }

    // ---- analytics

    fun reportError(tag: String, e: Throwable?) = AdLogger.e(e, tag)

    fun logError(tag: String, e: Throwable?) = reportError(tag, e)

    fun recordLogin(type: LoginType) = UmengHelper.trackEvent(app(), "login", type.name)

    fun recordEvent(event: String) = UmengHelper.trackEvent(app(), event, event)

    /**
     * Turns the result of a third-party sign-in into a login on the account server and reports the
     * outcome through the callback.
     */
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
            // The server is only contacted for a success with a result; otherwise the given error
            // code and message are passed straight on.
            if (success && result != null) {
                // Each result starts its own coroutine on a new MainScope, so handleLoginResult
                // returns before the login finishes and the callback runs later on the main
                // thread.
                MainScope().launch {
                    try {
                        RequestHeaders.headers()["Authorization"] = BASIC_AUTH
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
                        // A reply without user_info throws NullPointerException here, caught below
                        // and reported as failure code 10000.
                        val respUserInfo = respBean.user_info!!
                        val loginResp = AuthTokenInfo.copyFromLoginResp(respBean)
                        respUserInfo.loginType.postValue("HUAWEI")
                        AuthTokenStore.saveLogin(
                            app,
                            respUserInfo,
                            loginResp
                        )
                        // The new token must be in the header before refreshUser, whose
                        // getUserInfo request needs it.
                        RequestHeaders.headers()["Authorization"] = loginResp.finalToken()
                        val isLoggedIn = AuthTokenStore.isLoggedIn(app)
                        if (isLoggedIn) {
                            onLoginSuccess("HUAWEI")
                        }
                        // If this fetch throws, the callback reports failure although the login is
                        // already saved.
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
                        if (RequestHeaders.headers()["Authorization"] == BASIC_AUTH) {
                            // A header still holding the client credential means the login failed
                            // before a token was set; a token set by the steps above is left
                            // alone.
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
        /**
         * Handles an Alipay result for an order made through the Huifu pay server, asking the
         * server about the order when the status is not final.
         */
        class HuifuPayResultHandler(
            private val callback: (payResult: Boolean, resultStatus: Int, msg: String?) -> Unit,
            private val payPrice: Float,
            private val huifuPayOrder: HuifuPayOrderResp,
            private val goodId: Long,
            private val app: Application,
            private val api: AhzyApi
        ) {
            fun handlePayResult(success: Boolean, msg: String?, resultStatus: String) {
                // These two statuses are not taken as final: the server's order state decides the
                // outcome.
                if (resultStatus == "8000" || resultStatus == "3") {
                    // Ask the server for the order state after a short wait
                    MainScope().launch {
                        // The server is asked 500 ms after the result, not at once.
                        delay(500)
                        try {
                            // A thrown error, like a false state, reaches the callback as failure
                            // code 10000, with the error's message.
                            val payStatus = api.queryPayStatus(huifuPayOrder.orderId)
                            if (payStatus) {
                                // A paid order goes on to payWithAlipay, which ends by calling the
                                // callback with true and 9000.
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
                    // Any other status is passed on as a number; toInt() throws
                    // NumberFormatException if the status is not numeric.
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
        // Whole seconds, truncated: a start 12.9 s ago gives 12.
        val stayTime = (System.currentTimeMillis() - startTime) / 1000

        // 停留时长达到 commentSeconds 即视为已好评
        if (stayTime >= commentSeconds) {
            // Reached once per call that meets the time, so repeated calls record the event again.
            recordEvent("PRAISE")
            // Stores 2 under the switch key, which other code reads to treat the comment as done.
            AppPrefs.put(context, "gotoAppStoreCommentSwitcher", 2)
        }

        // With commentSeconds 15, a stay of 12 s gives false and the fixed message; 15 s or more
        // gives true and null.
        callback(stayTime >= commentSeconds, if (stayTime >= commentSeconds) null else "未好评")
    }
}
