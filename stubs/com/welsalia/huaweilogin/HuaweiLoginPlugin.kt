// Stands in for the Huawei account sign-in (HMS Account Kit), which can't be had: the service is
// reported unavailable, so no Huawei login reaches the server.
package com.welsalia.huaweilogin

import android.app.Activity
import com.welsalia.common.data.bean.QqLoginInfoBean

object HuaweiLoginPlugin {
    fun login(activity: Activity, callback: (success: Boolean, data: QqLoginInfoBean?, code: Int?, error: Throwable?) -> Unit) =
        callback(false, null, 501, Throwable("华为账号登录不可用"))
}
