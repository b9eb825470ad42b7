/*
 * Phone login contract: init takes an optional key and secret, and getAutoPhoneLoginToken reports
 * through one callback whose fields may all be null.
 */
package sdk.bridge

import android.content.Context

interface AutoPhoneLoginBridge {
    fun init(umengAutoPhoneLoginAppKey: String? = null, umengAutoPhoneLoginSecret: String? = null)

    fun getAutoPhoneLoginToken(
        context: Context,
        callback: (code: Int?, uuid: String?, accessToken: String?, msg: String?) -> Unit,
        customUi: ((Any) -> Unit)? = null
    )

    fun getSdkVersion(): String

    /**
     * Result codes for the token callback: 200 success, 500 error, 501 unsupported.
     */
    companion object Constants {
        const val CODE_SUCCESS = 200
        const val CODE_ERROR = 500
        const val CODE_UNSUPPORTED = 501
    }
}
