/*
 * Authorization contract: init takes an app id, corp id and scope secret; authorize suspends and
 * reports through separate success and failure callbacks.
 */
package sdk.bridge

import android.content.Context

interface WeChatConfigBridge {
    fun init(wechatAppId: String, wechatCorpId: String, wechatScopeIdSecret: String)

    suspend fun authorize(
        context: Context,
        successCallback: () -> Unit,
        failCallback: (Throwable) -> Unit
    )
}
