/*
 * Copies the shared RequestHeaders map onto every outgoing request, and hashes the device id for
 * the deviceNum header.
 */
package app.net

import com.bradelio.fasttoremovewatermark.util.MD5Utils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds RequestHeaders to each request, except those the request sets itself.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // toMap iterates over a copy of the shared map. Example: if the request already sets a
        // header, its own value stays and the shared one is skipped.
        RequestHeaders.headers().toMap().forEach { (name, value) ->
            if (value != null && request.header(name) == null) builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }

    companion object {
        /** The deviceNum header: the device id as lower-case MD5 hex. */
        fun getDeviceNum(deviceId: String): String = MD5Utils.MD5Small(deviceId)
    }
}
