/*
 * Declares a view model that adds nothing to MYBaseViewModel.
 */
package com.ralveza.ceju.module.measure.height.tutorial

import android.app.Application
import com.ralveza.ceju.module.base.MYBaseViewModel

class HeightTutorialViewModel(app: Application) : MYBaseViewModel(app)
