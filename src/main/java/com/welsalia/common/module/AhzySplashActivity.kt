/*
 * Runs the launch sequence: privacy consent, then a wait for the application's config load, then a
 * splash ad, then next(). next() hands off to enterApp and closes this page. Every exit from the
 * ad path ends in next: no ad unit, a load failure, a render failure, or the ad closing.
 */
package com.welsalia.common.module

import adlistener.ATSplashAdListener
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.welsalia.common.CommonApplication
import com.welsalia.common.common.AhzyAdUnitHelper
import com.welsalia.common.module.policy.PrivacyPolicy
import com.welsalia.common.topon.AhzyInterstitialAdHelper
import com.welsalia.topon.module.splash.SplashAdHelper
import kotlinx.coroutines.launch
import prefs.AppPrefs

/**
 * The launcher page: on first start the privacy dialog (agreeing is remembered, disagreeing closes
 * the app), then, once the server's switches and ad units are in, the splash ad and [enterApp].
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    /** Opens the app's first page once the splash is over. */
    open fun enterApp() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // The flag is written only from the agree callback, so the dialog shows on every start
        // until the user agrees once.
        if (AppPrefs.get(this, KEY_PRIVACY_AGREED, false)) {
            loadSplash()
        } else {
            PrivacyPolicy.show(this) {
                AppPrefs.put(this, KEY_PRIVACY_AGREED, true)
                loadSplash()
            }
        }
    }

    private fun loadSplash() {
        lifecycleScope.launch {
            (application as? CommonApplication)?.configLoad?.join()
            showSplashAd()
        }
    }

    private fun showSplashAd() {
        val (id, extraData) = AhzyInterstitialAdHelper.unitId(AhzyAdUnitHelper.AdUnitType.SPLASH, "ad_all") ?: return next()
        SplashAdHelper(this, id, 5000, extraData, object : ATSplashAdListener() {
            override fun onSplashLoadFail(error: CSJAdError?) = next()
            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) = next()
            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) = next()
        }).loadAd(findViewById<ViewGroup>(android.R.id.content))
    }

    private fun next() {
        // Stops a second call from opening the first page twice. After the first call's finish,
        // isFinishing is true.
        if (isFinishing) return
        enterApp()
        finish()
    }

    companion object {
        const val KEY_PRIVACY_AGREED = "privacy_agreed"
    }
}
