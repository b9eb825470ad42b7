/*
 * Builds simple HTTP requests and runs them through the ApiService from Koin, decoding the
 * response with Moshi. A request is made by get, post or postJson, filled with chainable headers
 * and params, then run once by execute. The method and the body flag choose the call: GET with
 * string params, form POST with string params, or POST with params encoded as a JSON body. A
 * successful body is parsed into T, and any failure comes back inside a Result.
 */
package com.welsalia.common.util

import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import app.net.ApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

object SimpleHttpUtil {

    fun get(url: String) = SimpleRequest(url, SimpleRequestMethod.Get)

    /**
     * Setting body to true makes execute send params as JSON, while post leaves it false so they
     * go as form fields.
     */
    fun postJson(url: String) = SimpleRequest(url, SimpleRequestMethod.Post, body = true)

    fun post(url: String) = SimpleRequest(url, SimpleRequestMethod.Post)

    enum class SimpleRequestMethod {
        Get, Post,
    }

    class SimpleRequest(val url: String, val method: SimpleRequestMethod, val body: Boolean = false) {

        var headers: MutableMap<String, String> = mutableMapOf()
        /**
         * GET and form posts send toString() of each value, but JSON posts keep its JSON type, so
         * 5 is sent as "5" in a form and as 5 in JSON.
         */
        var params: MutableMap<String, Any> = mutableMapOf()

        /**
         * Returns this so calls can be chained, and a repeated key replaces the earlier value, as
         * it does in addParam.
         */
        fun addHeader(key: String, value: String): SimpleRequest {
            headers[key] = value
            return this
        }

        fun addParam(key: String, value: Any): SimpleRequest {
            params[key] = value
            return this
        }

        /**
         * Being inline and reified lets T::class.java reach Moshi at runtime, and runCatching
         * turns errors into Result.failure, including a null body, a parse error or an HTTP error.
         */
        suspend inline fun <reified T : Any> execute(): Result<T> {
            val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java)
            return runCatching {
                val response = when {
                    method == SimpleRequestMethod.Get -> {
                        KoinJavaComponent.get<ApiService>(ApiService::class.java).get(
                            url, params.mapValues { it.value.toString() }, headers
                        )
                    }
                    else -> {
                        if (body) {
                            val requestBody = moshi.adapter<Map<String, Any>>(object : TypeToken<Map<String, Any>>() {}.type)
                                .toJson(params).toRequestBody("application/json".toMediaTypeOrNull())
                            KoinJavaComponent.get<ApiService>(ApiService::class.java).postBody(url, requestBody, headers)
                        } else {
                            KoinJavaComponent.get<ApiService>(ApiService::class.java).postFormData(
                                url, params.mapValues { it.value.toString() }, headers
                            )
                        }
                    }
                }
                val httpCode = response.code()
                val httpMessage = response.message()
                if (response.isSuccessful) {
                    // use closes the body after its single read.
                    val result = response.body()?.use { it.string() } ?: throw Throwable(
                        "httpCode: $httpCode, httpMessage: $httpMessage, response body is null"
                    )
                    moshi.adapter(T::class.java).fromJson(result)!!
                } else {
                    // Non-2xx responses fail with HttpException, which keeps the response and its
                    // code.
                    throw HttpException(response)
                }
            }
        }
    }

}
