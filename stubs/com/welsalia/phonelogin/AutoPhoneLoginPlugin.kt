// Stands in for the one-key phone login SDK (Umeng verify), which can't be had: the service is
// reported unsupported, so no phone login reaches the server.
package com.welsalia.phonelogin

import android.content.Context
import sdk.bridge.AutoPhoneLoginBridge

object AutoPhoneLoginPlugin : AutoPhoneLoginBridge {
    override fun init(umengAutoPhoneLoginAppKey: String?, umengAutoPhoneLoginSecret: String?) {}

    override fun getAutoPhoneLoginToken(context: Context, callback: (Int?, String?, String?, String?) -> Unit, customUi: ((Any) -> Unit)?) =
        callback(AutoPhoneLoginBridge.CODE_UNSUPPORTED, null, null, "本机号码一键登录不可用")

    override fun getSdkVersion() = "0"
}
