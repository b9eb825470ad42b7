/*
 * Creates the main API lazily on the ApiClientConfig base URL, once per ApiProvider instance.
 */
package app.net

import com.welsalia.common.net.AhzyApi

open class ApiProvider {
    val mainApi: AhzyApi by lazy { genRetrofitClient(ApiClientConfig.baseUrl()).create(AhzyApi::class.java) }
}
