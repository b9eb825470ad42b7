package com.ralveza.ceju.module.main.home

import android.app.Application
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel

class TooViewModel(app: Application) : MYBaseViewModel(app)
