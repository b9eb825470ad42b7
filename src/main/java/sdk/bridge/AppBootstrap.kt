/*
 * Startup contract taking the application in init and the main activity in bindMainActivity.
 */
package sdk.bridge

import com.welsalia.common.CommonApplication
import com.welsalia.common.module.main.AhzyMainActivity

interface AppBootstrap {
    fun init(application: CommonApplication)

    fun bindMainActivity(activity: AhzyMainActivity<*, *>)
}
