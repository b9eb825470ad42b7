/*
 * Sends every logging call to android.util.Log under the tag "AdLogger", except the forms that
 * take a tag. Logger holds the methods. DebugLog and the companion are both Logger instances, so
 * the same calls work on either, and both instance and debugLog return DebugLog.
 */
package logger

import android.util.Log

/**
 * The app's debug log, under every name the code calls it by: AdLogger's static forms
 * (`AdLogger.d(msg)`, `AdLogger.log(tag, msg)` from Java, `debugLog(msg | throwable)`),
 * `AdLogger.DebugLog` (also imported as `DebugLog`, and called as a function), `debugLog` and
 * `instance`.
 */
class AdLogger {

    open class Logger {
        val instance: Logger get() = DebugLog

        fun d(msg: Any?) = d(TAG, msg)
        /**
         * msg goes through toString(), so a null message logs as the text "null".
         */
        fun d(tag: String, msg: Any?) = Log.d(tag, msg.toString())
        fun debug(msg: Any?) = d(msg)
        fun debug(tag: String, msg: Any?) = d(tag, msg)
        fun log(msg: Any?) = d(msg)
        fun i(msg: Any?) = Log.i(TAG, msg.toString())
        fun info(msg: Any?) = i(msg)
        fun w(msg: Any?) = Log.w(TAG, msg.toString())
        fun e(msg: Any?) = Log.e(TAG, msg.toString())
        fun error(msg: Any?) = e(msg)
        fun e(e: Throwable?, msg: Any?) = Log.e(TAG, msg.toString(), e)
        fun error(tag: String, msg: Any?, e: Throwable? = null) = Log.e(tag, msg.toString(), e)
        fun logError(e: Throwable?, msg: Any?) = e(e, msg)
        fun logException(e: Throwable?, msg: Any?) = e(e, msg)
    }

    object DebugLog : Logger() {
        /**
         * Lets DebugLog(msg) be written as a call. It logs at debug level.
         */
        operator fun invoke(msg: Any?) = d(msg)
    }

    companion object : Logger() {
        private const val TAG = "AdLogger"

        val debugLog = DebugLog

        /**
         * A Throwable is logged at error level with its own message and stack trace. Anything else
         * is logged at debug level.
         */
        fun debugLog(msg: Any?) = if (msg is Throwable) e(msg, msg.message) else d(msg)

        @JvmStatic
        fun log(tag: String, msg: Any?) = d(tag, msg)
    }
}
