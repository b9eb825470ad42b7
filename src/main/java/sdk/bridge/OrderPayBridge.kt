/*
 * Payment contract initialised with a context, app id and secret, whose pay call suspends until it
 * has a result.
 */
package sdk.bridge

import android.app.Activity
import android.content.Context

interface OrderPayBridge {
    fun init(context: Context, appID: String, secret: String)
    /**
     * The result pairs a success flag with an optional pair of a code and a message.
     */
    suspend fun pay(activity: Activity, orderInfo: String): Pair<Boolean, Pair<Int, String>?>
}
