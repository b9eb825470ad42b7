/*
 * The application entry point. After the common base starts, it stores itself in a static and
 * initializes the app config. It then installs the payment and login plugins into AhzyLib, routes
 * ad events to the log, and starts the ad SDK on the main scope. It also adds the app's network
 * and view-model Koin modules to the base set, and keeps daily counters that other code reads and
 * writes statically.
 */
package com.bradelio.fasttoremovewatermark

import ads.sdk.AdSdkManager
import app.config3.AppConfig
import app.net.ApiConfig
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.welsalia.common.AhzyLib
import com.welsalia.common.CommonApplication
import com.welsalia.huifualipay.HuifuAliPayPlugin
import com.welsalia.huifuwepay.HuifuWePayPlugin
import com.welsalia.phonelogin.AutoPhoneLoginPlugin
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.wechatloginpay.WxApiPlugin
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logger.AdLogger
import org.koin.core.module.Module
import app.di2.AppModules as WatermarkModules

open class WatermarkApplication : CommonApplication() {

    override fun onCreate() {
        super.onCreate()
        // Set only after super.onCreate, so code run from the base class's onCreate cannot read
        // app yet; reading it then throws UninitializedPropertyAccessException.
        app = this
        AppConfig.init(this)
        AhzyLib.alipay = HuifuAliPayPlugin
        // WxApiPlugin and HuifuWePayPlugin receive the same WX_APP_ID.
        WxApiPlugin.init(this, WX_APP_ID, WX_APP_SECRET)
        HuifuWePayPlugin.init(WX_APP_ID)
        AhzyLib.autoPhoneLoginBridge = AutoPhoneLoginPlugin
        // The ad callback is set before the init launched below.
        AdSdkManager.setTopOnGlobalCallBack(AdEventLog)
        // Dispatchers.Main posts the launch instead of running it inline, so the ad SDK starts in
        // a later main-thread message and onCreate returns first.
        MainScope().launch {
            AdSdkManager.init(this@WatermarkApplication, AD_APP_ID, false, AhzyLib.getChannel(this@WatermarkApplication), false)
        }
    }

    /**
     * The base modules come first, followed by the network and view-model modules.
     */
    override fun koinModules(): List<Module> =
        super.koinModules() + listOf(WatermarkModules.networkModule, WatermarkModules.viewModelModule)

    /**
     * The app id given to the base class is the API key from ApiConfig.
     */
    override fun getAppId(): String = ApiConfig.apiKey

    /** Every ad shown, clicked or rewarded goes to the log. */
    private object AdEventLog : TopOnGlobalCallBack {
        override fun onAdShow(type: TopOnGlobalCallBack.AdType, placementId: String, requestId: String, ecpm: MediationAdEcpmInfo?, extra: Map<String, Any?>?) {
            // A null ecpm logs as "null".
            AdLogger.d("ad show $type $placementId ${ecpm?.ecpm}")
        }

        override fun onAdClick(type: TopOnGlobalCallBack.AdType, placementId: String, requestId: String, ecpm: MediationAdEcpmInfo?, extra: Map<String, Any?>?) {
            AdLogger.d("ad click $type $placementId")
        }

        override fun onReward(placementId: String, requestId: String, ecpm: MediationAdEcpmInfo?, extra: Map<String, Any?>?) {
            AdLogger.d("ad reward $placementId")
        }
    }

    companion object {
        private const val AD_APP_ID = "YOUR_AD_APP_ID"
        private const val WX_APP_ID = ""
        private const val WX_APP_SECRET = ""

        /**
         * lateinit: reading it before onCreate has set it throws.
         */
        lateinit var app: WatermarkApplication

        /** Today's free uses, as the server last counted them. */
        var apiNum = 0

        /** Whether today's sign-in reward was taken. */
        var isSign = false

        fun updateApiNum(num: Int) {
            apiNum = num
        }

        /**
         * Another name for updateApiNum.
         */
        fun setLaunchCount(num: Int) = updateApiNum(num)

        /**
         * Sets isSign to the given value.
         */
        fun setAdOptionLoaded(sign: Boolean) {
            isSign = sign
        }
    }
}
