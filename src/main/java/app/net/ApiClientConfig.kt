/*
 * Builds Retrofit clients that share one lazily built OkHttpClient and the shared Moshi converter;
 * the providers differ only in base URL and interface.
 */
package app.net

import app.json.MoshiProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The one OkHttp client (headers, retries) and the Retrofit clients on the ApiConfig server.
 */
class ApiClientConfig {
    fun createApi(): ApiService = genRetrofitClient(baseUrl()).create(ApiService::class.java)

    companion object {
        fun baseUrl() = "${ApiConfig.scheme}://${ApiConfig.host}:${ApiConfig.port}/${ApiConfig.pathPrefix}"

        val okHttpClient: OkHttpClient by lazy {
            // The header interceptor wraps the retry interceptor, so every retried request already
            // carries the headers.
            OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).addInterceptor(RetryInterceptor()).build()
        }
    }
}

fun genRetrofitClient(baseUrl: String): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(ApiClientConfig.okHttpClient)
    .addConverterFactory(MoshiConverterFactory.create(MoshiProvider.moshi()))
    .build()
