package com.ralveza.ceju.module.measure.height.tutorial

import android.app.Application
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel

class HeightTutorialViewModel(app: Application) : MYBaseViewModel(app)
