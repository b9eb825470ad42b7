package app.event

import retrofit2.HttpException

/**
 * Null response or body parts are appended as the text "null". Reading errorBody consumes it, so
 * it can be read only once.
 */
data class ResponseExceptionEvent(val msg: String) {
    companion object {
        fun fromHttpException(httpException: HttpException): ResponseExceptionEvent {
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
