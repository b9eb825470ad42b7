package com.ralveza.ceju.module.measure.area.take

import android.app.Application
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel

class AreaTakePhotoViewModel(app: Application) : MYBaseViewModel(app)
