/*
 * Declares a view model that adds nothing to MYBaseViewModel beyond taking the Application.
 */
package com.bradelio.fasttoremovewatermark.module.search

import android.app.Application
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel

class WatermarkWebViewViewModel(app: Application) : MYBaseViewModel(app)
