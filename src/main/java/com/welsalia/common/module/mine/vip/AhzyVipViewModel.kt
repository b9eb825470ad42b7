/*
 * Loads the goods once when created, wraps each in GoodInfoWrap with the first preselected, and
 * keeps at most one selected through select. pay reads the selection and the stored user, then
 * runs the Alipay coroutine or weChatPay. weChatPay creates a server order, opens the WeChat pay
 * flow, and asks the server for the order status before it reports.
 */
package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.welsalia.common.AlipayPayCoroutine
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import com.welsalia.huifuwepay.HuifuWePayPlugin
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/** The VIP goods from the server, the chosen one, and paying for it. */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    private val api: AhzyApi = KoinJavaComponent.get(AhzyApi::class.java)

    val oGoods = MutableLiveData<List<GoodInfoWrap>>()

    init {
        // The flag is set before oGoods is assigned, so observers receive a list that already has
        // a choice. An empty list stays empty with nothing selected.
        execute { api.getGoodsList().map { GoodInfoWrap(it) } }.onSuccess { goods ->
            goods.firstOrNull()?.select?.set(true)
            oGoods.value = goods
        }
    }

    /**
     * Compares by identity, so a wrapper that is not in the current list leaves every good
     * unselected.
     */
    fun select(good: GoodInfoWrap) = oGoods.value?.forEach { it.select.set(it === good) }

    fun selectedGood(): GoodInfo? = oGoods.value?.firstOrNull { it.select.get() }?.goodInfo

    /** Pays for the chosen good by Alipay or WeChat; [callback] gets (paid, code, message). */
    fun pay(activity: Activity, alipay: Boolean, callback: (Boolean?, Int?, String?) -> Unit) {
        // With no selection, pay returns without calling back. Without a stored user, the callback
        // gets false and 401.
        val good = selectedGood() ?: return
        val user = AhzyLib.getUser(app) ?: return callback(false, 401, "请先登录")
        val price = getServerPayPrice(good, false)
        launch {
            if (alipay) AlipayPayCoroutine(price, activity, good.name.orEmpty(), callback, app, good.id, user, null, null).run()
            else weChatPay(activity, good, price, user, callback)
        }
    }

    /** A Huifu WeChat order paid in the pay mini program; paid only when the server says so. */
    private suspend fun weChatPay(activity: Activity, good: GoodInfo, price: Double, user: User, callback: (Boolean?, Int?, String?) -> Unit) {
        val order = try {
            api.createPayOrder(PayOrderReq(AhzyLib.getPayAppId(app), good.id, user.packetId, price, "HUIFU_PAY_WECHAT", null, null))
        } catch (e: Exception) {
            return callback(false, 10000, e.message)
        }
        // Pays the order's transAmt when the server gives one, otherwise the local price as a
        // Float.
        HuifuWePayPlugin.wechatPay(activity, good.name.orEmpty(), order.transAmt ?: price.toFloat(), order.orderId!!,
            WX_MINI_APP_ORIGIN_ID, WX_MINI_APP_PATH) { success, code, error ->
            if (!success) callback(false, code.toIntOrNull(), error)
            else launch {
                // A failed status request counts as not paid, and finishPay runs only when the
                // server reports paid.
                val paid = runCatching { api.getPayOrderStatus(order.orderId) }.getOrDefault(false)
                if (paid) AhzyLib.finishPay(app)
                callback(paid, code.toIntOrNull(), error)
            }
        }
    }

    /**
     * getServerPayPrice ignores reduced and uses price, then originalPrice, then 0.0. For example,
     * price null and originalPrice 30.0 give 30.0.
     */
    companion object {
        private const val WX_MINI_APP_ORIGIN_ID = "YOUR_WX_MINI_APP_ORIGIN_ID"
        private const val WX_MINI_APP_PATH = "pages/pay/index"

        /** The price the server charges for the good (this server gives no reduced price). */
        fun getServerPayPrice(good: GoodInfo, reduced: Boolean): Double = good.price ?: good.originalPrice ?: 0.0
    }
}
