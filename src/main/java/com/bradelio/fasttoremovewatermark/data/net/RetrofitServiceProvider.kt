package com.bradelio.fasttoremovewatermark.data.net

import http.genRetrofitClient
import app.net.ApiProvider

class RetrofitServiceProvider : ApiProvider() {

    fun getWaterMarkApi(): MainApi {
        // Append the port only when one is configured
        val port = "443".takeIf { it.isNotEmpty() }?.let { ":$it" } ?: ""
        return genRetrofitClient("https://app-api.example$port/").create(MainApi::class.java)
    }
}
