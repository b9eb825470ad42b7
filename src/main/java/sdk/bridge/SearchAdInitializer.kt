/*
 * Search-ad contract: init receives the application and a list of ad responses, with debug off by
 * default, and showDemoConfig presents a demo configuration on an activity.
 */
package sdk.bridge

import android.app.Activity
import android.app.Application
import com.welsalia.common.data.bean.SearchAdResp
import com.welsalia.common.data.bean.SearchDemoConfigResp

interface SearchAdInitializer {
    fun init(app: Application, searchAdListResp: List<SearchAdResp>, debug: Boolean = false)

    fun showDemoConfig(
        activity: Activity,
        searchDemoConfigResp: SearchDemoConfigResp
    )
}
