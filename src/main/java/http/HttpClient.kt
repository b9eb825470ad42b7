/*
 * Sends HTTP requests asynchronously through the shared OkHttp client from ApiClientConfig. A
 * RequestBuilder fills an OkHttp Request.Builder. execute then sets the method with no body and
 * enqueues the call. The Callback parses on OkHttp's worker thread and reports on the main looper,
 * always with id 0.
 */
package http

import android.os.Handler
import android.os.Looper
import app.net.ApiClientConfig
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Requests in a builder: get()/delete() -> url (a path is taken on the app server), addHeader,
 * build -> execute(callback). The response is parsed off the main thread; the callback's
 * onResponse/onError run on the main thread.
 */
object HttpClient {
    @JvmStatic
    fun get() = RequestBuilder("GET")

    @JvmStatic
    fun delete() = RequestBuilder("DELETE")

    class RequestBuilder(private val method: String) {
        private val request = Request.Builder()

        // A url starting with "http" is used as it is. Otherwise leading slashes are trimmed and
        // the rest is appended to ApiClientConfig.baseUrl(), so "/a" and "a" give the same
        // address.
        fun url(url: String) = apply { request.url(if (url.startsWith("http")) url else ApiClientConfig.baseUrl() + url.trimStart('/')) }

        fun addHeader(name: String, value: String) = apply { request.addHeader(name, value) }

        // Returns the same builder, so execute works with or without calling it.
        fun build() = this

        fun <T> execute(callback: Callback<T>) {
            val main = Handler(Looper.getMainLooper())
            ApiClientConfig.okHttpClient.newCall(request.method(method, null).build()).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    main.post { callback.onError(call, e, 0) }
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // Parsing runs here on the worker thread. If it throws, onError is called
                        // instead of onResponse, just as for a network failure.
                        val result = callback.parseNetworkResponse(response, 0)
                        main.post { callback.onResponse(result, 0) }
                    } catch (e: Exception) {
                        main.post { callback.onError(call, e, 0) }
                    }
                }
            })
        }
    }

    abstract class Callback<T> {
        abstract fun parseNetworkResponse(response: Response, id: Int): T

        abstract fun onError(call: Call, e: Exception, id: Int)

        abstract fun onResponse(response: T, id: Int)
    }
}
