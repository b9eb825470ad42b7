/*
 * Ends the account. The server call runs first, and the local login info is cleared only if that
 * call returns without throwing.
 */
package com.welsalia.common.module.mine.accountsetting

import android.app.Application
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.base.AhzyViewModel

class AccountSettingViewModel(app: Application) : AhzyViewModel(app) {

    /** Log-off: the server deletes the account, then the session ends on this device. */
    suspend fun logOff() {
        AhzyLib.repositories.getLoginRepository().logoff()
        AhzyLib.clearLoginInfo(app)
    }
}
