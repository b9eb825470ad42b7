/*
 * Login and account-binding payloads. A LoginResp becomes an AuthTokenInfo, which AuthTokenStore
 * saves, and its finalToken gives the header that CommonApplication sets.
 */
package com.welsalia.common.data.bean

enum class LoginType { QQ, HUAWEI, WECHAT, PHONE, DEVICE_NUM, UNKNOWN }

/** provider is a LoginType name. */
data class LoginReq(
    val access_token: String?,
    val app_sign: String?,
    val device_imei: String?,
    val open_id: String?,
    val pkg_id: String?,
    val provider: String?,
    val union_id: String?,
    val version_code: Int?,
    val nikename: String = "",
    val photo: String = "",
    val appId: String? = null,
)

data class LoginResp(
    val access_token: String?,
    val token_type: String?,
    val refresh_token: String?,
    val expires_in: Long?,
    val user_info: User?,
)

/**
 * finalToken joins token_type and access_token with a space: "Bearer" and "abc" give "Bearer abc",
 * and a null part prints as null.
 */
data class AuthTokenInfo(
    val access_token: String?,
    val token_type: String?,
    val refresh_token: String?,
    val expires_in: Long?,
) {
    /** The Authorization header value. */
    fun finalToken() = "$token_type $access_token"

    companion object {
        /**
         * Keeps the four token fields and drops user_info.
         */
        fun copyFromLoginResp(resp: LoginResp) =
            AuthTokenInfo(resp.access_token, resp.token_type, resp.refresh_token, resp.expires_in)
    }
}

data class BindAccountReq(val oldUserId: Long, val newUserId: Long, val pkgSha: String?)

data class BindPhoneAccountReq(val oldUserId: Long, val newUserId: Long, val loginType: String)

/** status 0: bound. */
data class BindAccountResp(val status: Int)

data class QqLoginInfoBean(
    val access_token: String?,
    val openid: String?,
    val unionid: String?,
    val nickname: String?,
    val figureurl_qq: String?,
    val appId: String?,
)

data class WxTokenBean(val access_token: String?, val openid: String?, val unionid: String?)

data class WxUserInfoBean(val nickname: String?, val headimgurl: String?)
