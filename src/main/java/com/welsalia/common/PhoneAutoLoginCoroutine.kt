/*
 * Runs a one-shot login by the device's own phone number and reports the outcome through callback.
 * The Authorization header is switched to basic auth for loginByPhone. The stored token is then
 * put back so migrate and bindPhoneAccount run as the current user. The bind step is retried once,
 * after a re-login on 401 or a token refresh on 424. On success the new token is saved, the login
 * type becomes PHONE and the user is fetched; any Exception is reported and passed back as code
 * 10000.
 */
package com.welsalia.common

import android.app.Application
import app.net.RequestHeaders
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.base.util.DeviceUtil
import com.welsalia.common.common.AuthTokenStore
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.BindPhoneAccountReq
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.DeviceIdEncoder
import com.welsalia.common.util.DesCipher
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

/**
 * 本机号码自动登录
 */
internal class PhoneAutoLoginCoroutine(
	private val verifyId: String?,
	private val token: String,
	private val app: Application,
	private val migrate: (suspend (userId: Long, newUserId: Long) -> Boolean)?,
	private val callback: (isSuccess: Boolean, newUser: User?, newErrorCode: Int?, newErrorMsg: String?) -> Unit,
	private val ahzyApi: AhzyApi
) {

	/**
	 * Reads the stored token on every call, so it picks up whatever was saved last; with no stored
	 * token info, null is written into the shared header map.
	 */
	private fun setAuthHeader() {
		RequestHeaders.headers()["Authorization"] =
			AuthTokenStore.getAuthTokenInfo(app)?.finalToken()
	}

	suspend fun run() {

		try {
			// Basic auth is needed only for the login call; setAuthHeader right after it puts the
			// user token back.
			RequestHeaders.headers()["Authorization"] = AhzyLib.BASIC_AUTH
			val authApi = AhzyLib.repositories.getLoginRepository()
			val sdkVersion = AhzyLib.autoPhoneLoginBridge!!.getSdkVersion()
			val appChannel = AhzyLib.getAppChannel(app)
			val deviceId = DeviceIdEncoder.encode(DeviceUtil.getDeviceId(app))
			val versionCode = (app as IAhzyParamsProvider).getVersionCode()
			val packetSha = DesCipher.desEncrypt((app as IAhzyParamsProvider).getPacketSha())
			val res = authApi.loginByPhone(sdkVersion, verifyId!!, LoginReq(token, appChannel, deviceId,
				null, packetSha, "PHONE", null, versionCode))
				?: throw Exception("no user manage proxy")
			// The new token is not saved until later, so this restores the old user's token for
			// the migrate and bind calls below.
			setAuthHeader()

			val oldUserId = AhzyLib.getCurrentUser(app)!!.id
			val newUserId = res.user_info?.id!!
			// 自动迁移用户数据
			val migrateUser = migrate?.invoke(oldUserId, newUserId)

			// A null result, meaning no migrate function was given, continues; only an explicit
			// false stops with code 10006.
			if (migrateUser != null && !migrateUser) {
				callback(false, null, 10006, "账号数据迁移失败")
				return
			}

			// 绑定 userId  401需要重新登录 424需要刷新token
			suspend fun bindAccount() =
				ahzyApi.bindPhoneAccount(
					BindPhoneAccountReq(oldUserId, newUserId, AhzyLib.getCurrentUser(app)?.loginType?.value!!)
				)

			// For example, a 424 refreshes with the stored refresh_token and binds again; a
			// missing token info, a null refresh or a null second bind rethrows the first
			// exception.
			val bindAccount =
				runCatching {
					bindAccount()
				}.getOrElse { ex ->
					if (ex is HttpException && ex.code() == 401) {
						val application = KoinJavaComponent.get<Application>(Application::class.java)
						AhzyLib.clearLoginData(application)
						when (AhzyLib.getDefaultLoginType()) {
							LoginType.WECHAT, LoginType.QQ, LoginType.HUAWEI, LoginType.PHONE -> { // 登录
								WeChatLoginActivity.launch(application)
								throw ex
							}
							LoginType.DEVICE_NUM -> { // 登录
								if (!AhzyLib.getPhoneLoginConfig().isEnabled) throw ex
								var isSuccess = false
								// isSuccess is checked right after reLogin returns, so it is true
								// only if this callback ran before that return.
								AhzyLib.reLogin(callback = { _isSuccess, newUser, newErrorCode, newErrorMsg ->
									isSuccess = _isSuccess
								})

								if (!isSuccess) {
									throw ex
								}
							}
							LoginType.UNKNOWN -> {
								if (AhzyLib.getPhoneLoginConfig().isEnabled) {
									var isSuccess = false
									AhzyLib.reLogin(callback = { _isSuccess, newUser, newErrorCode, newErrorMsg ->
										isSuccess = _isSuccess
									})

									if (!isSuccess) {
										throw ex
									}
								} else {
									WeChatLoginActivity.launch(application)
									throw ex
								}
							}
						}
						// The bind is retried once with the same user ids; a second failure
						// reaches the outer catch.
						bindAccount()
					} else if (ex is HttpException && ex.code() == 424) {
						val application = KoinJavaComponent.get<Application>(Application::class.java)
						val tokenInfo = AuthTokenStore.getAuthTokenInfo(application) ?: throw ex
						AhzyLib.refreshAuthToken(application, tokenInfo.refresh_token) ?: throw ex
						bindAccount() ?: throw ex
					} else {
						throw ex
					}
				}

			// Any nonzero status stops here, before the new token is stored.
			if (bindAccount.status != 0) {
				callback(false, null, 10005, "该手机号已被使用")
				return
			}
			AhzyLib.repositories.getLoginRepository().confirmPhone()

			// 保存用户登录信息
			val authTokenInfo = AuthTokenInfo.copyFromLoginResp(res)
			// The header is set before saving, so fetchUser below already runs with the new token.
			RequestHeaders.headers()["Authorization"] = authTokenInfo.finalToken()

			AuthTokenStore.saveAuthTokenInfo(app, authTokenInfo)

			// 更新登录类型
			AhzyLib.setLoginType(LoginType.PHONE)

			// 拉取用户信息
			val newUser = AhzyLib.fetchUser(app)


			// 检查登录类型并且回调
			if (AuthTokenStore.isTokenValid(app)) {
				AhzyLib.checkLoginType("PHONE")
			}

			AhzyLib.onLoginSuccess()
			callback(true, newUser, null, null)

		} catch (ex: Exception) {
			AhzyLib.reportError("phone_auto_login", ex)
			// A server message from a RetrofitException is preferred over the exception's own
			// message.
			val message = (ex as? RetrofitException)?.commonResponse?.msg
			if (message != null) {
				callback(false, null, 10000, message)
			} else {
				callback(false, null, 10000, ex.message)
			}
		} finally {
			// Runs after success, failure and each early return, so the shared header ends on the
			// stored token.
			setAuthHeader()
		}

	}
}
