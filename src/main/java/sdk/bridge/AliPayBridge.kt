/*
 * Declares a suspending payment call that takes an order-state query and reports a success flag,
 * pay code and error text through a callback.
 */
package sdk.bridge

import android.app.Activity

interface AliPayBridge {
    suspend fun pay(
        activity: Activity,
        goodName: String,
        amount: Float,
        outTradeNo: String,
        queryOrderState: suspend () -> Boolean,
        callback: (success: Boolean, payCode: String, error: String) -> Unit
    )
}
