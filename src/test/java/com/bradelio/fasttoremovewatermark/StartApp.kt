/*
 * Each screen is reached from what the previous one started. First comes the launcher intent's
 * activity, then the first DialogFragment it shows, then the activity recorded as started after
 * the dialog's btn_submit click. Server answers arrive on other threads, so every wait runs the
 * main looper in rounds and polls rather than trusting one idle. The server is shared by the class
 * and set in ApiConfig before any activity is built. The two empty shadows replace Robolectric's
 * TabHost shadows, so the real TabHost lays out the tabs that get drawn.
 */
package com.bradelio.fasttoremovewatermark

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.net.ApiConfig
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup
import server.AppServer
import java.io.File

/**
 * Starts the app the way a user does, with Robolectric as its host and the server stand-in on
 * 127.0.0.1: `mvn -B -q test -Dtest=StartApp [-Dtab=0..3]`. Prints the texts of each screen and
 * writes the main screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [DeviceTabHost::class, DeviceTabSpec::class])
class StartApp {
    companion object {
        private lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer().start()
            ApiConfig.setServerUrl(server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails at once if the manifest names no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(activityClass(launch.component!!.className), launch).setup().get()
        // A null anywhere in the chain only means the dialog is not shown yet.
        val dialog = waitFor("privacy dialog") {
            (splash as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .firstOrNull()?.dialog?.window?.decorView
        }
        printTexts("privacy dialog", dialog)
        dialog.findViewById<View>(R.id.btn_submit).performClick()

        // nextStartedActivity consumes the recorded intent and stays null until the click has
        // started an activity.
        val next = waitFor("main screen") { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(activityClass(next.component!!.className), next).setup().get()
        // Without -Dtab, or with a value that is not a number, tab 0 opens.
        val tab = System.getProperty("tab")?.toIntOrNull() ?: 0
        main.findViewById<TabHost>(R.id.tabhost).tabWidget.getChildTabViewAt(tab).performClick()
        // The wait ends once the fragment tagged with the tab's index has a view.
        waitFor("tab $tab") { (main as FragmentActivity).supportFragmentManager.findFragmentByTag("$tab")?.view }
        // Forty rounds with 25 ms sleeps give background loads about one second.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } // the page's first loads
        val root = main.window.decorView
        printTexts("main screen, tab $tab", root)
        val shot = File("target/screen.png")
        // At xhdpi (2 px per dp) the configured 360x640 dp screen is 720x1280 px. The bitmap takes
        // the decor view's laid-out size, and native graphics mode makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${shot.absolutePath}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<Activity>

    /** Runs the main looper until [get] answers (network answers arrive on other threads). */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        // 400 rounds with 25 ms sleeps allow about 10 s, and the return inside let leaves waitFor
        // with the first non-null answer.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(25)
        }
        error("no $what")
    }

    private fun printTexts(title: String, root: View) {
        println("== $title")
        texts(root).filter { it.isNotBlank() }.forEach(::println)
    }
}

/**
 * Robolectric's own TabHost shadows put the tab views beside the tab bar; with these TabHost runs its
 * real code, as on a device.
 */
@Implements(TabHost::class)
class DeviceTabHost : ShadowViewGroup()

/**
 * With no methods of its own, this shadow leaves every TabSpec call to the real class.
 */
@Implements(TabHost.TabSpec::class)
class DeviceTabSpec
