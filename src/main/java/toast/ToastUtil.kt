/*
 * Turns any holder of a context into a short toast, so Java and Kotlin callers can pass an
 * Activity, Fragment, Dialog or View alike. Every entry goes through make. When make finds no
 * context it returns null, the ?. chain then skips show, and a detached Fragment or a null
 * argument shows nothing and throws nothing.
 */
package toast

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toasts. The first argument may be a Context (Activity, Application), a Fragment (also a
 * DialogFragment), a Dialog or a View; one that is not attached to a context shows nothing.
 */
object ToastUtil {

    @JvmStatic
    fun show(any: Any?, msg: CharSequence?) {
        make(any, msg)?.show()
    }

    @JvmStatic
    fun showToast(any: Any?, msg: CharSequence?) = show(any, msg)

    @JvmStatic
    fun showCenter(any: Any?, msg: CharSequence?) {
        make(any, msg)?.apply { setGravity(Gravity.CENTER, 0, 0) }?.show()
    }

    private fun make(any: Any?, msg: CharSequence?): Toast? {
        // Context is tested first, so an Activity or Application is used directly, while a
        // Fragment's context is null once it is detached.
        val context = when (any) {
            is Context -> any
            is Fragment -> any.context
            is Dialog -> any.context
            is View -> any.context
            else -> null
        } ?: return null
        return Toast.makeText(context, msg, Toast.LENGTH_SHORT)
    }
}

/** [ToastUtil.show] with the receiver as its first argument. */
fun Any.showToast(msg: CharSequence?) = ToastUtil.show(this, msg)
