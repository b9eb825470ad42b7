/*
 * Login contract: init takes an app id, login reports through a callback, and onActivityResult
 * takes the values Activity.onActivityResult receives, so the result can be forwarded.
 */
package sdk.bridge

import android.app.Activity
import android.content.Intent
import com.welsalia.common.data.bean.QqLoginInfoBean

interface QqAuthBridge {
    fun init(appId: String)

    fun login(
        activity: Activity,
        callback: (success: Boolean, data: QqLoginInfoBean?, code: Int?, error: Throwable?) -> Unit
    )

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
