/*
 * A process-wide mutable header map, handed out directly so callers edit it in place.
 */
package app.net

/**
 * The headers HeaderInterceptor adds to every request; a null value sends no header.
 */
object RequestHeaders {
    private val headers: MutableMap<String, String?> = mutableMapOf()

    fun headers(): MutableMap<String, String?> = headers
}
