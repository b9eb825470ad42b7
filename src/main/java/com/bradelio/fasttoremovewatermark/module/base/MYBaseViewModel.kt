/*
 * Adds nothing of its own to AhzyViewModel; screen view models here extend it.
 */
package com.bradelio.fasttoremovewatermark.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
