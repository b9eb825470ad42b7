/*
 * Mini-program payment contract: wechatPay needs an Activity, and wechatPaySilent takes the same
 * order fields without one. Both default business to "normal" and report a success flag, pay code
 * and error text through a callback.
 */
package sdk.bridge

import android.app.Activity

interface WeChatPayBridge {
    fun init(wxAppId: String)

    fun wechatPay(
        activity: Activity,
        goodName: String,
        amount: Float,
        outTradeNo: String,
        miniAppOriginId: String,
        miniAppPath: String,
        business: String = "normal",
        callback: (success: Boolean, payCode: String, error: String) -> Unit
    )

    fun wechatPaySilent(
        goodName: String,
        amount: Float,
        outTradeNo: String,
        miniAppOriginId: String,
        miniAppPath: String,
        business: String = "normal",
        callback: (success: Boolean, payCode: String, error: String) -> Unit
    )
}
