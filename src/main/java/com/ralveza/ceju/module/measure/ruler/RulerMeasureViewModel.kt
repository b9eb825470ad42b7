package com.ralveza.ceju.module.measure.ruler

import android.app.Application
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel

class RulerMeasureViewModel(app: Application) : MYBaseViewModel(app)
