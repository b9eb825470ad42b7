/*
 * Contract with init, login and pay. On success, login yields a token and user-info pair and pay
 * yields a success flag; both callbacks may carry a nullable code and Throwable.
 */
package sdk.bridge

import android.content.Context
import com.welsalia.common.data.bean.WxPayBean
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean

interface WxApiBridge {
    fun init(context: Context, appID: String, secret: String)

    fun login(callback: (success: Boolean, data: Pair<WxTokenBean, WxUserInfoBean>?, code: Int?, error: Throwable?) -> Unit)

    fun pay(wxPayBean: WxPayBean, callback: (success: Boolean, code: Int?, error: Throwable?) -> Unit)
}
