/*
 * Builds a Retrofit client for ApiClientConfig's base URL and creates a new MainApi on every
 * getWaterMarkApi call.
 */
package com.bradelio.fasttoremovewatermark.data.net

import app.net.ApiClientConfig
import app.net.genRetrofitClient
import app.net.ApiProvider

class RetrofitServiceProvider : ApiProvider() {

    fun getWaterMarkApi(): MainApi {
        return genRetrofitClient(ApiClientConfig.baseUrl()).create(MainApi::class.java)
    }
}
