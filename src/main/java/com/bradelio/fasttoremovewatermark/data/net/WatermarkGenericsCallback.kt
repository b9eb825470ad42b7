/*
 * Finds T at run time from the subclass's declared superclass and has the serializer parse the
 * body into it.
 */
package com.bradelio.fasttoremovewatermark.data.net

import http.HttpClient
import okhttp3.Response
import java.lang.reflect.ParameterizedType

/** Parses the response body into the T its subclass names, with the serializer. */
abstract class WatermarkGenericsCallback<T>(private val serializator: JsonGenericsSerializatorWatermark) : HttpClient.Callback<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun parseNetworkResponse(response: Response, id: Int): T {
        // Needs a direct subclass that names a plain class for T, because an argument such as
        // List<X> fails the Class cast.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
        return serializator.transform(response.body!!.string(), type)
    }
}
