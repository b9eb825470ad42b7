/*
 * Holds the torch and siren flags, both starting false, which WarningFragment observes and
 * toggles.
 */
package com.ralveza.ceju.module.warning

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralveza.ceju.module.base.MYBaseViewModel

class WarningViewModel(app: Application) : MYBaseViewModel(app) {
    val flashOn = MutableLiveData(false)
    val sirenOn = MutableLiveData(false)
}
