/*
 * Keeps every decibel value in history for the mean, plus LiveData for the latest, average and
 * peak, all starting at 0.
 */
package com.ralveza.ceju.module.measure.decibel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralveza.ceju.module.base.MYBaseViewModel

class DecibelMeasureViewModel(app: Application) : MYBaseViewModel(app) {
    val history = mutableListOf<Int>()
    val current = MutableLiveData(0)
    val average = MutableLiveData(0)
    val peak = MutableLiveData(0)

}
