/*
 * Request and response shapes for buying VIP goods. GoodInfo describes one product. PayOrderReq
 * asks the server for an order for one product and pay channel. HuifuPayOrderResp returns the
 * order's id and the amount to pay.
 */
package com.welsalia.common.data.bean

/** A VIP product; limitTime is the countdown length in seconds. */
data class GoodInfo(
    val id: Long,
    val name: String?,
    val price: Double?,
    val originalPrice: Double?,
    val angleCopy: String?,
    val bottomCopy: String?,
    val limitTime: Long?,
    val limitTimeSwitch: Boolean?,
)

/** type is the pay channel, e.g. "HUIFU_PAY_ALIPAY". */
data class PayOrderReq(
    val userId: String?,
    val productId: Long,
    val packetId: Long?,
    val money: Double,
    val type: String,
    val extraInfo: Map<String, Any>?,
    val reducedSwitch: Boolean?,
)

data class HuifuPayOrderResp(val orderId: String?, val transAmt: Float?)

class OrderStatusWithOutTokenResp

class WxPayBean
