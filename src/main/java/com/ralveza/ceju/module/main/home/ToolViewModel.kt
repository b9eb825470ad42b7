/*
 * Declares a view model that adds nothing to MYBaseViewModel.
 */
package com.ralveza.ceju.module.main.home

import android.app.Application
import com.ralveza.ceju.module.base.MYBaseViewModel

class ToolViewModel(app: Application) : MYBaseViewModel(app)
