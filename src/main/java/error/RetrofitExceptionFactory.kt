/*
 * Every error becomes a RetrofitException over a CommonResponse. Failures built here carry "-1"
 * for conversion and "-2" for parsing, keeping the throwable, so callers can tell the two apart.
 */
package error

import com.welsalia.base.net.CommonResponse
import com.welsalia.base.net.exception.RetrofitException

object RetrofitExceptionFactory {
    /** The server answered with an error code in the envelope. */
    fun responseError(response: CommonResponse) = RetrofitException(response)

    /** The envelope was read but its data did not fit the expected type. */
    fun convertError(t: Throwable) = RetrofitException(CommonResponse("-1", null, "数据转换异常", t))

    /** The body was not the JSON expected. */
    fun parseError(t: Throwable) = RetrofitException(CommonResponse("-2", null, "数据解析异常", t))
}
