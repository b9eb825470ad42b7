/*
 * Holds the measuring state: downAngle, which the fragment's sensor callback writes, and height,
 * seeded from the "height" preference.
 */
package com.ralveza.ceju.module.measure.distance

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralveza.ceju.module.base.MYBaseViewModel
import prefs.getInt

class DistanceMeasureViewModel(app: Application): MYBaseViewModel(app) {

    var downAngle = 0

    val height = MutableLiveData(app.getInt("height"))

}
