/*
 * Holds the latest light reading as text in a LiveData, starting at "0", which the fragment writes
 * and observes.
 */
package com.ralveza.ceju.module.measure.light

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralveza.ceju.module.base.MYBaseViewModel

class LightSensorViewModel(app: Application) : MYBaseViewModel(app) {

    private val lightValue = MutableLiveData("0")

    fun getLightValue() = lightValue
}
