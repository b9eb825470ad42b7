/*
 * Gives the web page the shared error policy and an AhzyApi, nothing more.
 */
package com.welsalia.common.module.web

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

class WebPageViewModel(app: Application, val api: AhzyApi) : AhzyViewModel(app)
