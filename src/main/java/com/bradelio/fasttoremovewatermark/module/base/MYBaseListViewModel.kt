/*
 * Adds nothing of its own to AhzyListViewModel; list view models here extend it.
 */
package com.bradelio.fasttoremovewatermark.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app)
