/*
 * Retrofit turns each suspend function into one HTTP call on the path shown. The paths fall into
 * user-centre, pay-centre and app-centre groups. Sign-in and token refresh return a LoginResp. The
 * other user-centre calls take no user argument and identify the user only through the request
 * headers. A nullable return type marks an answer that callers must check for null.
 */
package com.welsalia.common.net

import com.welsalia.common.data.bean.AuditAdMaterialResp
import com.welsalia.common.data.bean.BindAccountReq
import com.welsalia.common.data.bean.BindAccountResp
import com.welsalia.common.data.bean.BindPhoneAccountReq
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.HuifuPayOrderResp
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.User
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The account, pay, feedback and config server. Answers come in the {code,msg,data} envelope
 * that MoshiConverterFactory unwraps; calls needing a user carry the Authorization header that
 * HeaderInterceptor adds from RequestHeaders.
 */
interface AhzyApi {
    /**
     * The request body carries everything for this sign-in. The nullable result means the caller
     * must handle a missing LoginResp.
     */
    @POST("/user-centre/app/login")
    suspend fun login(@Body req: LoginReq): LoginResp?

    @POST("/user-centre/app/login/phone")
    suspend fun loginByPhone(@Query("sdkVersion") sdkVersion: String?, @Query("verifyId") verifyId: String, @Body req: LoginReq): LoginResp?

    @POST("/user-centre/app/login/phone/confirm")
    suspend fun confirmPhone(): Boolean?

    @POST("/user-centre/app/token/refresh")
    suspend fun refreshToken(@Query("refresh_token") refreshToken: String?): LoginResp?

    @GET("/user-centre/app/user")
    suspend fun getUserInfo(): User

    /**
     * Ends the session on the server, while logoff below deletes the account. Neither takes an
     * argument; both identify the user through the Authorization header.
     */
    @POST("/user-centre/app/logout")
    suspend fun logout()

    /** Log-off: the account is deleted. */
    @DELETE("/user-centre/app/user")
    suspend fun logoff()

    /**
     * Both bind calls answer with BindAccountResp; the phone variant takes its own request type.
     */
    @POST("/user-centre/app/bind")
    suspend fun bindAccount(@Body req: BindAccountReq): BindAccountResp

    /**
     * The phone binding uses BindPhoneAccountReq in place of the generic BindAccountReq.
     */
    @POST("/user-centre/app/bind/phone")
    suspend fun bindPhoneAccount(@Body req: BindPhoneAccountReq): BindAccountResp

    /**
     * Declared non-null, unlike login, so callers use the list without a null check.
     */
    @GET("/pay-centre/app/goods")
    suspend fun getGoodsList(): List<GoodInfo>

    /**
     * Creates the order on the server; the returned HuifuPayOrderResp is what the payment step
     * works from.
     */
    @POST("/pay-centre/app/order")
    suspend fun createPayOrder(@Body req: PayOrderReq): HuifuPayOrderResp

    /** true once the order is paid. */
    @GET("/pay-centre/app/order/status")
    suspend fun getPayOrderStatus(@Query("orderId") orderId: String?): Boolean

    /**
     * Same path and query as getPayOrderStatus, with the same Boolean answer, so the two calls can
     * be used in place of each other.
     */
    @GET("/pay-centre/app/order/status")
    suspend fun queryPayStatus(@Query("orderId") orderId: String?): Boolean

    /** Typed Any? (not Unit, which Retrofit reads unseen) so the envelope's error message is read. */
    @POST("/app-centre/app/feedback")
    suspend fun feedback(@Query("content") content: String, @Query("phone") phone: String?): Any?

    /** Switch name to value, as AdSwitcherUtil reads them. */
    @GET("/app-centre/app/switcher")
    suspend fun getSwitchers(): Map<String, String>

    /**
     * Nullable, so callers must handle the case where no material comes back.
     */
    @GET("/app-centre/app/audit-ad/material")
    suspend fun getAuditAdMaterial(): AuditAdMaterialResp?
}
