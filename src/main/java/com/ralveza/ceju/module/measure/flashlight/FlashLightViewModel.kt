/*
 * Holds the flashlight page's torch on/off flag, which starts as false (off).
 */
package com.ralveza.ceju.module.measure.flashlight

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralveza.ceju.module.base.MYBaseViewModel

class FlashLightViewModel(app: Application) : MYBaseViewModel(app) {
    // 手电筒开关状态
    val torchState = MutableLiveData(false)
}
