package com.ralveza.ceju.module.main.home

import android.app.Application
import com.ralveza.ceju.module.base.MYBaseViewModel

class TooViewModel(app: Application) : MYBaseViewModel(app)
