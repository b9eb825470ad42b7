package com.ralveza.ceju.module.measure.distance.tutorial

import android.app.Application
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel

class DistanceTurorialViewModel(app: Application) : MYBaseViewModel(app)
