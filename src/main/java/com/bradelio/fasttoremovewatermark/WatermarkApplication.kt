package com.bradelio.fasttoremovewatermark

import app.config3.AppConfig
import com.welsalia.common.CommonApplication
import org.koin.core.module.Module
import app.di2.AppModules as WatermarkModules

class WatermarkApplication : CommonApplication() {

    override fun onCreate() {
        super.onCreate()
        app = this
        AppConfig.init(this)
    }

    override fun koinModules(): List<Module> =
        super.koinModules() + listOf(WatermarkModules.networkModule, WatermarkModules.viewModelModule)

    override fun getAppId(): String = "YOUR_APP_ID"

    companion object {
        lateinit var app: WatermarkApplication

        /** Today's free uses, as the server last counted them. */
        var apiNum = 0

        /** Whether today's sign-in reward was taken. */
        var isSign = false

        fun updateApiNum(num: Int) {
            apiNum = num
        }

        fun setLaunchCount(num: Int) = updateApiNum(num)

        fun setAdOptionLoaded(sign: Boolean) {
            isSign = sign
        }
    }
}
