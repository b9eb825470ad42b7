/*
 * An empty view model for the clean-function page that adds nothing to MYBaseViewModel.
 */
package com.bradelio.fasttoremovewatermark.module.home.cleanfun

import android.app.Application
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel

class CleanFunctionViewModel(app: Application) : MYBaseViewModel(app) {

}
