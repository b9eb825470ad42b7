/*
 * Checks the splash screen's privacy consent against a local AppServer that turns ads on and names
 * a splash ad unit. Because of that, the splash ad step runs, finds no fill, and moves on. One
 * server is shared by the class, and its URL is set as the API base once. Agreeing must open the
 * main activity and finish the splash; a second launch must skip the dialog because the consent is
 * kept. Disagreeing must finish the splash without starting anything.
 */
package com.bradelio.fasttoremovewatermark.module.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.net.ApiConfig
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.module.main.NewMainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    companion object {
        private lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Ads on with a splash unit: the splash ad step runs, and the ad SDK stand-in has no fill.
            server = AppServer(mapOf("switch.ad_all" to "true", "adUnit.SPLASH" to "4242")).start()
            // Set once for the class, before any splash is built, so every launch reads the
            // switches from this server.
            ApiConfig.setServerUrl(server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Null when no dialog fragment is shown, which is how a remembered consent is detected.
     */
    private fun SplashActivity.privacyDialog() =
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog

    /** The page the splash opens once the server's switches are in and the splash ad is done. */
    private fun SplashActivity.nextPage(): Intent? {
        // Polls up to 200 times, 25 ms apart (about 5 s of wall time), draining the main looper
        // each round. The next page starts only after the background server calls and the ad step
        // finish; on timeout this returns null.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(this).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun firstStartAsksOnceAndAgreeGoesOn() {
        val first = launch()
        val dialog = first.privacyDialog()!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals(NewMainActivity::class.java.name, first.nextPage()!!.component!!.className)
        assertTrue(first.isFinishing)

        // Runs in the same test, so the consent stored by the first launch is still in place.
        val second = launch()
        assertNull(second.privacyDialog())
        assertEquals(NewMainActivity::class.java.name, second.nextPage()!!.component!!.className)
    }

    @Test
    fun disagreeCloses() {
        val splash = launch()
        splash.privacyDialog()!!.findViewById<View>(R.id.tv_disagree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        // Null here means the splash started no page at all.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
