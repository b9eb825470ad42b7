package com.ralveza.ceju.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** Open ViewModel base that the measuring tools' view models extend. */
open class MYBaseViewModel(app: Application) : BaseViewModel(app)
