/*
 * Because it is a fun interface, a Kotlin lambda can serve as the counter callback.
 */
package com.bradelio.fasttoremovewatermark.data.net

import com.bradelio.fasttoremovewatermark.data.bean.WaterMarkNumModel

fun interface WatermarkFreeWatermarkNumInterface {
    fun onFreeNumCallBack(data: WaterMarkNumModel)
}
