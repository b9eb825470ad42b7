/*
 * Shows the splash screen on top of AhzySplashActivity, with a translucent status bar and
 * light-mode icons, and opens NewMainActivity when enterApp is invoked. During onCreate it also
 * starts a one-second task on the IO dispatcher that builds a map of random sample fields.
 */
package com.bradelio.fasttoremovewatermark.module.splash

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.module.AhzySplashActivity
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.module.main.NewMainActivity
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import statusbar.StatusBarUtils

class SplashActivity : AhzySplashActivity() {

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 全屏
        StatusBarUtils.translucent(this)
        StatusBarUtils.setStatusBarLightMode(this)

        // The coroutine is cancelled if the activity is destroyed during the one-second delay, and
        // the map it returns is not used.
        lifecycleScope.launch {
            fetchFakeData()
        }
    }

    suspend fun fetchFakeData(): Map<String, Any> {
        return withContext(Dispatchers.IO) {
            delay(1000)
            mapOf(
                "id" to Random.nextInt(1, 1000),
                "name" to listOf("Alpha", "Beta", "Gamma", "Delta").random(),
                "timestamp" to System.currentTimeMillis(),
                "active" to Random.nextBoolean(),
                "values" to List(5) { Random.nextDouble() }
            )
        }
    }


    override fun enterApp() {
        NewMainActivity.start(this)
    }

}
