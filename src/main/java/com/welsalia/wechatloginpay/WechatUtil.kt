/*
 * Holds one shared WeChat API and one response callback. Call init first. WxApiPlugin then sets
 * respListener, and each entry activity passes its intent to handleIntent, which forwards WeChat's
 * responses to that callback.
 */
package com.welsalia.wechatloginpay

import android.app.Activity
import android.content.Context
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The app's WeChat SDK handle and the way WeChat's answers (login, pay) reach the flow waiting
 * for them.
 */
object WechatUtil {
    /**
     * Null until init runs.
     */
    var api: IWXAPI? = null

    /** Told of each answer WeChat sends to the entry activities. */
    var respListener: ((BaseResp) -> Unit)? = null

    fun init(context: Context, appId: String): IWXAPI =
        WXAPIFactory.createWXAPI(context, appId, true).also {
            it.registerApp(appId)
            api = it
        }

    /**
     * Hands the intent WeChat started the entry activity with to the SDK, then closes the
     * activity, which has no page of its own.
     */
    fun handleIntent(activity: Activity) {
        // While api is still null the intent is not read, yet the activity is still finished.
        // Requests from WeChat are ignored.
        api?.handleIntent(activity.intent, object : IWXAPIEventHandler {
            override fun onReq(req: BaseReq) {}

            override fun onResp(resp: BaseResp) {
                respListener?.invoke(resp)
            }
        })
        activity.finish()
    }
}
