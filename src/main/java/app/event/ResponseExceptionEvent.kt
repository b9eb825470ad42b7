package app.event

import retrofit2.HttpException

/**
 * Null response or body parts are appended as the text "null". Reading errorBody consumes it, so
 * it can be read only once. An error other than an HttpException gives its own text.
 */
data class ResponseExceptionEvent(val msg: String) {
    companion object {
        fun from(e: Throwable): ResponseExceptionEvent {
            val httpException = e as? HttpException ?: return ResponseExceptionEvent(e.toString())
            return ResponseExceptionEvent(
                StringBuilder()
                    .append(httpException.response()?.message())
                    .append('\n')
                    .append(httpException.response()?.errorBody()?.string())
                    .toString()
            )
        }
    }
}
