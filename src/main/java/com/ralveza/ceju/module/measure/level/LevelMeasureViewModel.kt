/*
 * Holds the two tilt angles in whole degrees that the level page writes; both start at 0.
 */
package com.ralveza.ceju.module.measure.level

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralveza.ceju.module.base.MYBaseViewModel

class LevelMeasureViewModel(app: Application) : MYBaseViewModel(app) {
    val xAngle = MutableLiveData(0)
    val yAngle = MutableLiveData(0)

}
