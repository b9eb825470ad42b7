/*
 * Holds the angle shown as text, starting at "0", and whether the fragment's capture is frozen.
 */
package com.ralveza.ceju.module.measure.angle

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralveza.ceju.module.base.MYBaseViewModel

class AngleMeasureViewModel(app: Application) : MYBaseViewModel(app) {
    val angleValue = MutableLiveData<String>("0")
    var frozen = false
}
