/*
 * Points oUser at the app-wide user LiveData and fills it with the stored user right away. When
 * signed in, it also runs fetchUser through execute.
 */
package com.welsalia.common.module.mine

import android.app.Application
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.base.AhzyViewModel

/** The Mine page's user: the app-wide current user, refreshed from the server when signed in. */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    val oUser = AhzyGlobalLiveData.oAhzyUserLiveData

    init {
        oUser.value = AhzyLib.getUser(app)
        if (AhzyLib.hasLogin(app)) execute { AhzyLib.fetchUser(app) }
    }
}
