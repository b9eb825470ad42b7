package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

/** The list view models' base in the common layer. */
abstract class AhzyListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
