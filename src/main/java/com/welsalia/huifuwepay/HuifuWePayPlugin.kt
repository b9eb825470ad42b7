/*
 * Pays through WeChat by launching a mini program with the order's details in its path. wechatPay
 * ignores the activity and forwards to wechatPaySilent. wechatPaySilent replaces WechatUtil's
 * response listener and then sends the launch request. init must run first so WechatUtil has an
 * API object; without it, or without WeChat installed, the callback fails at once with code "1".
 */
package com.welsalia.huifuwepay

import android.app.Activity
import android.app.Application
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.welsalia.wechatloginpay.WechatUtil
import org.koin.java.KoinJavaComponent
import sdk.bridge.WeChatPayBridge

/** WeChat pay: WeChat opens the Huifu pay mini program for the order; its answer comes back through WechatUtil. */
object HuifuWePayPlugin : WeChatPayBridge {

    override fun init(wxAppId: String) {
        // Takes the Application from Koin, so Koin must be started before init is called.
        WechatUtil.init(KoinJavaComponent.get(Application::class.java), wxAppId)
    }

    override fun wechatPay(activity: Activity, goodName: String, amount: Float, outTradeNo: String, miniAppOriginId: String,
                           miniAppPath: String, business: String, callback: (success: Boolean, payCode: String, error: String) -> Unit) =
        wechatPaySilent(goodName, amount, outTradeNo, miniAppOriginId, miniAppPath, business, callback)

    override fun wechatPaySilent(goodName: String, amount: Float, outTradeNo: String, miniAppOriginId: String, miniAppPath: String,
                                 business: String, callback: (success: Boolean, payCode: String, error: String) -> Unit) {
        val api = WechatUtil.api
        if (api == null || !api.isWXAppInstalled) return callback(false, "1", "请先安装微信")
        // Each call replaces the previous listener, so only the latest payment's callback receives
        // responses.
        WechatUtil.respListener = { resp ->
            if (resp is WXLaunchMiniProgram.Resp) callback(resp.errCode == 0, resp.errCode.toString(), resp.extMsg.orEmpty())
        }
        api.sendReq(WXLaunchMiniProgram.Req().apply {
            userName = miniAppOriginId
            // The amount is formatted with two decimals, so 9.9 becomes transAmt=9.90; the other
            // values are inserted as given.
            path = "$miniAppPath?outTradeNo=$outTradeNo&goodsDesc=$goodName&transAmt=${"%.2f".format(amount)}&business=$business"
        })
    }
}
