/*
 * Holds the compass heading label as LiveData; it reads 北0 until the first sensor event.
 */
package com.ralveza.ceju.module.measure.compass

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralveza.ceju.module.base.MYBaseViewModel

class CompassViewModel(app: Application) : MYBaseViewModel(app) {
    val direction = MutableLiveData("北0")

}
