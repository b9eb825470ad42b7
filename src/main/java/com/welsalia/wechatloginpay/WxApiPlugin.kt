/*
 * Signs in with WeChat in two legs: sendReq opens WeChat to authorise, and the answer comes back
 * through WechatUtil.respListener. On an IO thread, a successful code is traded for a token, whose
 * access_token and openid then fetch the profile. The callback gets both, or a failure.
 */
package com.welsalia.wechatloginpay

import android.content.Context
import app.json.MoshiProvider
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welsalia.common.data.bean.WxPayBean
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import sdk.bridge.WxApiBridge

/** WeChat sign-in: WeChat authorises, then WeChat's OAuth server gives the token and the user's profile. */
object WxApiPlugin : WxApiBridge {
    /**
     * Both stay empty until init runs; profile puts both into the token request.
     */
    private var appId = ""
    private var secret = ""

    override fun init(context: Context, appID: String, secret: String) {
        appId = appID
        this.secret = secret
        WechatUtil.init(context, appID)
    }

    override fun login(callback: (success: Boolean, data: Pair<WxTokenBean, WxUserInfoBean>?, code: Int?, error: Throwable?) -> Unit) {
        val api = WechatUtil.api
        // Fails at once, with no code, when init has not run or WeChat is not installed.
        if (api == null || !api.isWXAppInstalled) return callback(false, null, null, Throwable("请先安装微信"))
        // Replaces any earlier listener, so only the latest login hears back. Every other response
        // is reported as a failure with its errCode and errStr.
        WechatUtil.respListener = { resp ->
            if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) MainScope().launch {
                // Any exception on the way, such as a null body or a null parse under !!, reaches
                // onFailure with a null code. Both callbacks run on the main thread.
                runCatching { withContext(Dispatchers.IO) { profile(resp.code) } }
                    .onSuccess { callback(true, it, null, null) }.onFailure { callback(false, null, null, it) }
            } else callback(false, null, resp.errCode, Throwable(resp.errStr))
        }
        api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login" })
    }

    private fun profile(code: String): Pair<WxTokenBean, WxUserInfoBean> {
        val token = MoshiProvider.moshi().adapter(WxTokenBean::class.java)
            .fromJson(get("https://api.weixin.qq.com/sns/oauth2/access_token?appid=$appId&secret=$secret&code=$code&grant_type=authorization_code"))!!
        return token to MoshiProvider.moshi().adapter(WxUserInfoBean::class.java)
            .fromJson(get("https://api.weixin.qq.com/sns/userinfo?access_token=${token.access_token}&openid=${token.openid}"))!!
    }

    /**
     * Blocks the calling thread. An HTTP error status does not throw: its body is still returned.
     */
    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    /** The app pays through the Huifu mini program (HuifuWePayPlugin); no WeChat app-pay order is made. */
    override fun pay(wxPayBean: WxPayBean, callback: (success: Boolean, code: Int?, error: Throwable?) -> Unit) =
        callback(false, null, UnsupportedOperationException("微信支付不可用"))
}
