/*
 * Declares a view model that adds nothing to MYBaseViewModel.
 */
package com.ralveza.ceju.module.measure.distance.tutorial

import android.app.Application
import com.ralveza.ceju.module.base.MYBaseViewModel

class DistanceTutorialViewModel(app: Application) : MYBaseViewModel(app)
