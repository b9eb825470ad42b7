/*
 * OkHttp interceptor that repeats a request until it succeeds or the retry limit is used up.
 * Thrown errors are logged and treated like failed responses.
 */
package app.net

import logger.AdLogger
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * @param retryCount 最大重试次数
 */
class RetryInterceptor(private var retryCount: Int = 0) : Interceptor {

    companion object {
        /**
         * 请求头中存储重试次数的Header
         */
        const val RETRY_COUNT_HEADER = "RETRY_COUNT"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 记录本次请求的重试次数
        var retriedCount = 0
        var response: Response? = try {
            chain.proceed(request)
        } catch (e: Throwable) {
            AdLogger.debugLog(e)
            null
        }
        // A RETRY_COUNT header that parses as an Int replaces the retryCount field.
        request.header(RETRY_COUNT_HEADER)?.toIntOrNull()?.let {
            retryCount = it
        }
        // With retryCount 2 and every call failing, proceed runs three times before the
        // IOException is thrown.
        while (response?.isSuccessful != true && retriedCount < retryCount) {
            retriedCount++
            response?.close()
            response = try {
                chain.proceed(request)
            } catch (e: Throwable) {
                AdLogger.debugLog(e)
                null
            }
        }
        return response ?: throw IOException("All retry failed")
    }
}
