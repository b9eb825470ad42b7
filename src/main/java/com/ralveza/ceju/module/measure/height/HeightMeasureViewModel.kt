/*
 * Holds the measurement screen's state: two angles that start at 0, a running flag that starts
 * false, and the height previously saved under the "height" preference.
 */
package com.ralveza.ceju.module.measure.height

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralveza.ceju.module.base.MYBaseViewModel
import prefs.AppPrefs

class HeightMeasureViewModel(app: Application) : MYBaseViewModel(app) {
    var downAngle = 0
    var upAngle = 0
    var running = MutableLiveData(false)

    // 之前保存的身高
    val savedHeight: MutableLiveData<Int> = MutableLiveData(AppPrefs.getInt(app, "height"))


}
