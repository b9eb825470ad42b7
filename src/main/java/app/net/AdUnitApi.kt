/*
 * A single suspending Retrofit call. Its leading slash drops any path in the base URL and keeps
 * only the scheme, host and port.
 */
package app.net

import com.welsalia.common.data.bean.AdUnitInfo
import retrofit2.http.GET

/** The ad server: the ad units set for this app (none unless the server sets them). */
interface AdUnitApi {
    @GET("/ad-centre/app/ad-unit")
    suspend fun getAdUnits(): List<AdUnitInfo>
}
