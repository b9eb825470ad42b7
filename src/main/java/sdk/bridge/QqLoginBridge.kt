package sdk.bridge

import android.app.Activity
import android.content.Intent
import com.welsalia.common.data.bean.QqLoginInfoBean

/**
 * Declares the same members and signatures as QqAuthBridge: init with an app id, callback-based
 * login, and onActivityResult for forwarding the activity result.
 */
interface QqLoginBridge {
    fun init(appId: String)

    fun login(
        activity: Activity,
        callback: (success: Boolean, data: QqLoginInfoBean?, code: Int?, error: Throwable?) -> Unit
    )

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
