/*
 * Holds the three measurement values, read once at construction from the Bundle the fragment
 * supplies; any absent key gives 0.
 */
package com.ralveza.ceju.module.measure.distance.result

import android.app.Application
import android.os.Bundle
import com.ralveza.ceju.module.base.MYBaseViewModel

class DistanceResultViewModel(application: Application, bundle: Bundle) :
    MYBaseViewModel(application) {
    val distance: Int = bundle.getInt("distance")
    val height: Int = bundle.getInt("height")
    val downAngle: Int = bundle.getInt("down_angle")
}
