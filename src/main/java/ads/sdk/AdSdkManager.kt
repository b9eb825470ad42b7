/*
 * Configures and starts the TTAdSdk ad SDK with mediation switched on, and holds one process-wide
 * callback slot. init builds a TTAdConfig through buildConfig, which falls back to a permission
 * controller driven by a single privacy flag. It then hands the config to initSdk, which calls
 * TTAdSdk.init and suspends until the start callback fires. setWebViewSuffix is independent and
 * gives non-main processes their own WebView data directory.
 */
package ads.sdk

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import logger.AdLogger

object AdSdkManager {

    /**
     * Read by code outside this object; only setTopOnGlobalCallBack writes it, and nothing here
     * clears it once it is set.
     */
    var callBack: TopOnGlobalCallBack? = null
        private set

    fun setTopOnGlobalCallBack(topOnGlobalCallBack: TopOnGlobalCallBack) {
        callBack = topOnGlobalCallBack
    }

    /**
     * Mediation is always on. A caller-supplied controller wins, and privacySwitcher is then
     * ignored: passing a controller with privacySwitcher = false still yields whatever that
     * controller allows.
     */
    private fun buildConfig(
        appId: String,
        ttCustomController: TTCustomController?,
        debug: Boolean,
        privacySwitcher: Boolean,
        mediationConfigUserInfoForSegment: MediationConfigUserInfoForSegment?
    ): TTAdConfig {
        val builder = TTAdConfig.Builder()
            .appId(appId)
            .useMediation(true)
            .customController(
                ttCustomController ?: createCustomController(privacySwitcher)
            )
            .debug(debug)
        // The mediation config is attached only when segment user info is given; otherwise the
        // builder's default is kept.
        mediationConfigUserInfoForSegment?.let {
            val mediationConfig = MediationConfig.Builder()
                .setMediationConfigUserInfoForSegment(it)
                .build()
            builder.setMediationConfig(mediationConfig)
        }
        return builder.build()
    }

    /**
     * Every permission check and the mediation privacy config follow the one flag, so consent is
     * all-or-nothing: false denies phone state, storage, Android ID, Wi-Fi, location, audio and
     * OAID together.
     */
    private fun createCustomController(canUse: Boolean): TTCustomController {
        return object : TTCustomController() {

            override fun isCanUsePhoneState(): Boolean {
                return canUse
            }

            override fun isCanUseWriteExternal(): Boolean {
                return canUse
            }

            override fun isCanUseAndroidId(): Boolean {
                return canUse
            }

            override fun getMediationPrivacyConfig(): IMediationPrivacyConfig? {
                return PrivacyConfig(canUse)
            }

            override fun isCanUseWifiState(): Boolean {
                return canUse
            }

            override fun isCanUseLocation(): Boolean {
                return canUse
            }

            override fun isCanUsePermissionRecordAudio(): Boolean {
                return canUse
            }

        }
    }

    /**
     * init must run before start. The coroutine resumes with Unit on both success and failure, so
     * a return does not mean the SDK started; a failure shows only in the error log with its code
     * and message.
     */
    suspend fun initSdk(application: Application, ttAdConfig: TTAdConfig) {
        TTAdSdk.init(application, ttAdConfig)
        suspendCoroutine<Unit> { cont ->
            TTAdSdk.start(InitCallback(cont))
        }
    }

    fun setWebViewSuffix(application: Application) {
        // setDataDirectorySuffix exists from API 28 (P) onward; older versions skip this step
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = Application.getProcessName()
            val packageName = application.packageName
            // The main process, whose name equals the package name, keeps the default directory.
            // Any other process gets a suffix so that two processes do not share one WebView data
            // directory, which Android P and later reject. This must run before the process
            // creates its first WebView.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    /**
     * Suspends until the SDK reports start success or failure; the result is not returned, as
     * explained at initSdk.
     */
    suspend fun init(
        application: Application,
        appId: String,
        debug: Boolean,
        channel: String,
        privacySwitcher: Boolean,
        ttCustomController: TTCustomController? = null,
        mediationConfigUserInfoForSegment: MediationConfigUserInfoForSegment? = null
    ) {
        val ttAdConfig = buildConfig(
            appId,
            ttCustomController,
            debug,
            privacySwitcher,
            mediationConfigUserInfoForSegment
        )
        initSdk(application, ttAdConfig)
    }

    /**
     * Bridges the SDK callback to the suspended coroutine. A continuation may be resumed only
     * once, so the SDK must call just one of success or fail per start.
     */
    private class InitCallback(
        private val cont: Continuation<Unit>
    ) : TTAdSdk.Callback {
        override fun success() {
            AdLogger.DebugLog.debug("success")
            cont.resume(Unit)
        }

        override fun fail(code: Int, msg: String?) {
            AdLogger.DebugLog.error("fail, code: $code, msg: $msg")
            cont.resume(Unit)
        }
    }

    /**
     * isLimitPersonalAds is the inverse of the flag, so canUse = true allows personalised ads and
     * false limits them; the custom app and device lists stay null.
     */
    private class PrivacyConfig(private val canUse: Boolean) : IMediationPrivacyConfig {
        override fun isProgrammaticRecommend(): Boolean {
            return canUse
        }

        override fun isLimitPersonalAds(): Boolean {
            return !canUse
        }

        override fun getCustomAppList(): List<String>? {
            return null
        }

        override fun getCustomDevImeis(): List<String>? {
            return null
        }

        override fun isCanUseOaid(): Boolean {
            return canUse
        }

    }
}
