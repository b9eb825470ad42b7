/*
 * Drives each measuring tool end to end under Robolectric. A tools home page is hosted in
 * FragmentContainerActivity, a tile is clicked, and the page that click starts is hosted in turn.
 * That page is then fed sensor events, touches, typed dialog input, clock time, or shadowed camera
 * and microphone state. Koin is started before every test and stopped after it, and camera and
 * audio permissions are granted up front. Helpers idle the main looper after each input, so
 * assertions on view-model values and visible texts run only after posted work has finished.
 */
package com.ralveza.ceju

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaRecorder
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.di3.AppModules
import com.bradelio.fasttoremovewatermark.views
import com.bradelio.fasttoremovewatermark.withText
import com.ralveza.ceju.module.main.home.ToolFragment
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment
import com.ralveza.ceju.module.measure.area.AreaMeasureFragment
import com.ralveza.ceju.module.measure.area.result.AreaResultFragment
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoFragment
import com.ralveza.ceju.module.measure.compass.CompassFragment
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureFragment
import com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment
import com.ralveza.ceju.module.measure.distance.result.DistanceResultFragment
import com.ralveza.ceju.module.measure.flashlight.FlashLightFragment
import com.ralveza.ceju.module.measure.height.HeightMeasureFragment
import com.ralveza.ceju.module.measure.height.result.HeightResultFragment
import com.ralveza.ceju.module.measure.level.LevelMeasureFragment
import com.ralveza.ceju.module.measure.light.LightSensorFragment
import com.ralveza.ceju.module.measure.ruler.RulerMeasureFragment
import com.ralveza.ceju.module.mirror.MirrorFragment
import com.ralveza.ceju.module.screen.ScreenLightsFragment
import com.ralveza.ceju.module.warning.WarningFragment
import com.ralveza.ceju.widget.RulerView
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.time.Duration

/** Each tool opened from the tools home, fed input, showing its result. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MeasureToolsTest.Microphone::class])
class MeasureToolsTest {

    /** The microphone: its loudest amplitude since the last reading is [amplitude]. */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        /**
         * Returns the same value on every call until a test changes it. The decibel tests expect
         * 20·log10 of it, so 1000 gives 60 and 100 gives 40.
         */
        @Implementation
        protected fun getMaxAmplitude() = amplitude

        /**
         * Lets a test make recorder preparation fail with IOException; when busy is false, the
         * normal shadow preparation runs.
         */
        @Implementation
        override fun prepare() {
            if (busy) throw IOException("busy")
            super.prepare()
        }

        /**
         * Kept on the companion because Robolectric creates the shadow instance itself; tests set
         * these fields before opening the page.
         */
        companion object {
            var amplitude = 0
            var busy = false
        }
    }

    /**
     * The sensor and camera managers are taken from the sandbox application; tests use their
     * shadows to add sensors and cameras and to read torch state.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val cameras = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    @Before
    fun setUp() {
        // startKoin throws if a Koin context is already running, hence the check; tearDown stops
        // it so each test gets fresh view models.
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(AppModules.viewModelModule) }
        // With both permissions granted, pages that need the camera or microphone go straight to
        // their work instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Advances the main looper's clock by ms and runs every task due by then; the default of 0
     * runs only what is already queued, which settles posted UI updates.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * setup() takes the activity through create, start, resume and visible, and the extra idle
     * lets the fragment transaction finish before the fragment is read from android.R.id.content.
     * The cast to F is unchecked, so a page of the wrong type fails only where the caller uses it
     * as its declared type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> host(intent: Intent): F {
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idle()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    /** The page the last click started. */
    private fun <F : Fragment> started(): F = host(shadowOf(app).nextStartedActivity)

    /**
     * Hosts a fresh home page on every call, clicks the tile with the given label and hosts the
     * activity that click started. nextStartedActivity removes the intent it returns, so a later
     * null check sees only newer starts.
     */
    private fun <F : Fragment> openTool(tile: String): F {
        val home = host<ToolFragment>(Intent(app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, ToolFragment::class.java.name))
        home.requireView().byText(tile).performClick()
        return started()
    }

    /**
     * If withText returns null, the !! throws here, so a missing label fails at the lookup.
     */
    private fun View.byText(text: String) = withText(text)!!

    /**
     * Collects the text of every TextView under the page's view, which is how tests check what is
     * on screen.
     */
    private fun Fragment.texts() = views(requireView()).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Registers a new sensor of the given type with the shadow manager; tests create sensors
     * before opening a tool so the page finds them when it starts listening.
     */
    private fun sensor(type: Int) = ShadowSensor.newInstance(type).also { shadowOf(sensors).addSensor(it) }

    /**
     * Delivers one event with the given values to every listener registered on the manager, then
     * idles so the page's reaction is visible.
     */
    private fun send(sensor: Sensor, vararg values: Float) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build())
        idle()
    }

    /** Accelerometer y giving the distance/height screens' angle: (560 - deg(y)) * 90 / 560 + 5. */
    private fun tilt(accelerometer: Sensor, sensorDegrees: Double) = send(accelerometer, 0f, Math.toRadians(sensorDegrees).toFloat(), 0f)

    /**
     * Takes the most recently added DialogFragment among the page's child fragments; last() throws
     * if none is present.
     */
    private fun Fragment.dialog() = childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()

    /**
     * The first idle lets the dialog's show transaction commit so its view exists. Only the first
     * EditText is filled, then confirm is clicked and the result settled.
     */
    private fun Fragment.typeInDialog(text: String) {
        idle()
        val dialog = dialog()
        views(dialog).filterIsInstance<EditText>().first().setText(text)
        dialog.findViewById<View>(R.id.confirm).performClick()
        idle()
    }

    /**
     * Sends a lone ACTION_DOWN stamped with the current uptime and no UP; the assertions rely on
     * pages reacting to the down alone.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        idle()
    }

    @Test
    fun homeOpensEveryTool() {
        // linkedMapOf keeps insertion order, so the tiles are opened in this order, each from a
        // fresh home. The tile label is also the assertion message, so a mismatch names the tile.
        val tools = linkedMapOf(
            "量角器" to AngleMeasureFragment::class, "指南针" to CompassFragment::class, "分贝仪" to DecibelMeasureFragment::class,
            "测距离" to DistanceMeasureFragment::class, "测高度" to HeightMeasureFragment::class, "手电筒" to FlashLightFragment::class,
            "水平仪" to LevelMeasureFragment::class, "光照计" to LightSensorFragment::class, "尺子" to RulerMeasureFragment::class,
            "镜子" to MirrorFragment::class, "SOS警报" to WarningFragment::class, "屏幕补光" to ScreenLightsFragment::class,
            "面积测量" to AreaTakePhotoFragment::class)
        tools.forEach { (tile, page) -> assertEquals(tile, page, openTool<Fragment>(tile)::class) }
    }

    @Test
    fun compassShowsHeading() {
        val accelerometer = sensor(Sensor.TYPE_ACCELEROMETER)
        val magnetic = sensor(Sensor.TYPE_MAGNETIC_FIELD)
        val compass = openTool<CompassFragment>("指南针")
        // Gravity along z alone means the phone lies flat, so the heading comes from the magnetic
        // vector. (0, 30, -40) reads 0 and (-30, 0, -40) reads 90.
        send(accelerometer, 0f, 0f, 9.81f)
        send(magnetic, 0f, 30f, -40f)
        assertEquals("北0", compass.mViewModel.direction.value)
        send(magnetic, -30f, 0f, -40f)
        assertTrue(compass.texts().contains("东北90"))
    }

    @Test
    fun levelShowsTiltAngles() {
        val accelerometer = sensor(Sensor.TYPE_ACCELEROMETER)
        val level = openTool<LevelMeasureFragment>("水平仪")
        // With x and z both 5, the x tilt is atan(5/5) = 45°, and with y at 0 the other angle
        // reads 0.
        send(accelerometer, 5f, 0f, 5f)
        assertTrue(level.texts().containsAll(listOf("45", "0")))
        assertEquals(45, level.mViewModel.xAngle.value)
    }

    @Test
    fun lightMeterShowsLux() {
        val light = sensor(Sensor.TYPE_LIGHT)
        val meter = openTool<LightSensorFragment>("光照计")
        // 1200 lux is shown with one decimal and sets the progress bar to 50.
        send(light, 1200f)
        assertTrue(meter.texts().contains("1200.0"))
        assertEquals(50, meter.mViewBinding.progressBar.progress)
    }

    @Test
    fun decibelMeterShowsLevelsFromAmplitude() {
        // 20·log10(1000) = 60, so the first reading makes current, average and peak all 60.
        Microphone.amplitude = 1000
        val meter = openTool<DecibelMeasureFragment>("分贝仪")
        assertEquals(listOf(60, 60, 60), with(meter.mViewModel) { listOf(current.value, average.value, peak.value) })
        Microphone.amplitude = 100
        // After a second of clock time, a reading of 100 gives 40; the average is (60 + 40) / 2 =
        // 50 and the peak stays at 60.
        idle(1000)
        assertEquals(listOf(40, 50, 60), with(meter.mViewModel) { listOf(current.value, average.value, peak.value) })
        assertTrue(meter.texts().containsAll(listOf("40", "50", "60")))
    }

    @Test
    fun decibelMeterOnABusyMicrophoneSaysSoAndCloses() {
        // busy is cleared right after the page opens, so later recorder use in this test is
        // unaffected; the page must show the failure toast and its meter's stop() must yield 0.
        Microphone.busy = true
        val meter = openTool<DecibelMeasureFragment>("分贝仪")
        Microphone.busy = false
        assertEquals("启动录音失败", ShadowToast.getTextOfLatestToast())
        assertEquals(0L, meter.soundMeter.stop())
    }

    @Test
    fun decibelAverageOfSteadyLevelAfterLowerOnes() {
        Microphone.amplitude = 100
        val meter = openTool<DecibelMeasureFragment>("分贝仪")
        Microphone.amplitude = 3163 // 70 dB
        // 20·log10(3163) ≈ 70.0. After 100 s of steady 70 dB readings, the one earlier reading of
        // 40 must no longer pull the integer average below 70.
        idle(100_000)
        assertEquals(70, meter.mViewModel.average.value)
    }

    @Test
    fun distanceFromTypedHeightAndAngle() {
        val accelerometer = sensor(Sensor.TYPE_ACCELEROMETER)
        val page = openTool<DistanceMeasureFragment>("测距离")
        val measure = page.requireView().byText("测量")
        measure.performClick() // no height yet: asks for it
        page.typeInDialog("150")
        // No angle yet: no result (tan 0 would make it infinite).
        measure.performClick()
        // Null because openTool already consumed the earlier intent and the click without a tilt
        // started nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        // (560 - 311) * 90 / 560 + 5 = 45.02, read as 45°.
        tilt(accelerometer, 311.0) // 45°
        measure.performClick()
        val result = started<DistanceResultFragment>()
        // At 45° the distance equals the 150 height, since tan 45° is 1.
        assertEquals(listOf(150, 150, 45), with(result.mViewModel) { listOf(distance, height, downAngle) })
        assertTrue(result.texts().contains("150"))
    }

    @Test
    fun heightFromTypedHeightAndTwoAngles() {
        val accelerometer = sensor(Sensor.TYPE_ACCELEROMETER)
        val page = openTool<HeightMeasureFragment>("测高度")
        page.requireView().byText("测底部").performClick() // no height yet: asks for it
        page.typeInDialog("150")
        tilt(accelerometer, 311.0) // down 45°: the base is 150 away
        page.requireView().byText("测底部").performClick()
        // (560 - 404) * 90 / 560 + 5 = 30.07, read as 30°.
        tilt(accelerometer, 404.0) // up 30°
        page.requireView().byText("测顶部").performClick()
        val result = started<HeightResultFragment>()
        // tan(30°) * 150 + 150 = 236.6
        assertEquals(listOf(236, 150, 45, 30), with(result.mViewModel) { listOf(targetHeight, height, downAngle, upAngle) })
        // The 236.6 result is shown truncated to 236.
        assertTrue(result.texts().contains("236"))
    }

    @Test
    fun protractorShowsPointerAngle() {
        val page = openTool<AngleMeasureFragment>("量角器")
        val pointer = page.mViewBinding.angleMeasurePointer
        val h = pointer.measuredHeight / 2f
        // A tap level with the pointer view's vertical middle reads 90; 100 px below reads 135 and
        // 100 px above reads 45.
        tap(pointer, 100f, h)
        assertTrue(page.texts().contains("90"))
        tap(pointer, 100f, h + 100f)
        assertTrue(page.texts().contains("135"))
        // Frozen: the pointer keeps its angle until pressed again.
        page.requireView().byText("拍照").performClick()
        tap(pointer, 100f, h - 100f)
        assertEquals("135", page.mViewModel.angleValue.value)
        // A second press unfreezes the pointer, so the same tap now moves it to 45.
        page.requireView().byText("拍照").performClick()
        tap(pointer, 100f, h - 100f)
        assertEquals("45", page.mViewModel.angleValue.value)
    }

    @Test
    fun protractorLeftFrozenFollowsDragWhenReopened() {
        val frozen = openTool<AngleMeasureFragment>("量角器")
        frozen.requireView().byText("拍照").performClick()
        // commitNow removes the frozen page at once. A page opened afterwards must not inherit the
        // freeze and must follow a tap 100 px below the middle to 135.
        frozen.parentFragmentManager.beginTransaction().remove(frozen).commitNow()
        val page = openTool<AngleMeasureFragment>("量角器")
        val pointer = page.mViewBinding.angleMeasurePointer
        tap(pointer, 100f, pointer.measuredHeight / 2f + 100f)
        assertEquals("135", page.mViewModel.angleValue.value)
    }

    @Test
    fun areaOfPolygonMarkedOnPhoto() {
        val take = openTool<AreaTakePhotoFragment>("面积测量")
        take.requireView().byText("拍照").performClick()
        // Idling lets the work posted by the shutter click run before started() reads the next
        // intent.
        idle()
        val page = started<AreaMeasureFragment>()
        // The photo whose path the measuring page received must exist and be non-empty.
        assertTrue(java.io.File(page.mViewModel.filePath!!).length() > 0)
        val view = page.mViewBinding.areaMeasureView
        // Four corners of a 200 x 100 px rectangle, then a tap at (12, 11) near the first corner,
        // which closes the shape.
        tap(view, 10f, 10f); tap(view, 210f, 10f); tap(view, 210f, 110f); tap(view, 10f, 110f); tap(view, 12f, 11f)
        tap(view, 110f, 10f) // the top side, 200 px
        // Typing 4 makes the picked 200 px side 4 m, i.e. 0.02 m per px, so 20000 px² × 0.0004 = 8
        // m².
        page.typeInDialog("4")
        page.requireView().byText("计算面积").performClick()
        // 200 x 100 px with 200 px = 4 m: 8 m².
        assertEquals("8.00m²", started<AreaResultFragment>().mViewModel.area)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun areaSidePickedByTapBesideIt() {
        openTool<AreaTakePhotoFragment>("面积测量").requireView().byText("拍照").performClick()
        idle()
        val page = started<AreaMeasureFragment>()
        val view = page.mViewBinding.areaMeasureView
        tap(view, 10f, 10f); tap(view, 210f, 10f); tap(view, 210f, 110f); tap(view, 10f, 110f); tap(view, 12f, 11f)
        tap(view, 110f, 15f) // 5 px below the top side; lineTouchSize is 5 dp, 10 px here
        // A dialog appearing shows that the tap 5 px off the top side still picked that side.
        assertTrue(page.childFragmentManager.fragments.any { it is DialogFragment })
    }

    @Test
    fun rulerTicksEveryMillimetre() {
        // single() requires exactly one RulerView on the page.
        val ruler = views(openTool<RulerMeasureFragment>("尺子").requireView()).filterIsInstance<RulerView>().single()
        val ticks = mutableListOf<Float>()
        // The Canvas subclass records only each line's start y, so drawing counts the ticks
        // without rendering anything.
        ruler.draw(object : Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) { ticks += startY }
        })
        // Pixels per millimetre from the vertical dpi. For example, at 254 dpi mm is 10 px, and a
        // 95 px ruler gives 9 + 1 = 10 ticks, the extra one at y 0.
        val mm = app.resources.displayMetrics.ydpi / 25.4f
        assertEquals((ruler.height / mm).toInt() + 1, ticks.size)
        // Tick i must sit i millimetres from the top, within 0.01 px.
        ticks.forEachIndexed { i, y -> assertEquals(i * mm, y, 0.01f) }
    }

    @Test
    fun screenLightsFillsScreenWithPickedSwatch() {
        val page = openTool<ScreenLightsFragment>("屏幕补光")
        // Swatches are the views with a ColorDrawable background, in view-tree order, and must
        // match the view model's color list one for one.
        val swatches = views(page.requireView()).filter { it.background is ColorDrawable }
        val colors = page.mViewModel.getColorList().map { app.getColor(it.colorRes) }
        assertEquals(colors, swatches.map { (it.background as ColorDrawable).color })
        // Two different indices check that each click paints the page root with that swatch's own
        // color.
        for (i in listOf(3, 7)) {
            swatches[i].performClick()
            assertEquals(colors[i], (page.mViewBinding.paddingRoot.background as ColorDrawable).color)
        }
    }

    /**
     * Gives the torch pages a back-facing camera with a flash unit under id "0".
     */
    private fun addBackCameraWithFlash() = shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
        val c = Shadow.extract<ShadowCameraCharacteristics>(it)
        c.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        c.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
    })

    @Test
    fun flashlightTogglesTorch() {
        addBackCameraWithFlash()
        val page = openTool<FlashLightFragment>("手电筒")
        val toggle = page.requireView().byText("手电筒")
        toggle.performClick()
        // Each click must flip the torch mode that the shadow camera manager records for camera
        // "0".
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        toggle.performClick()
        assertTrue(!shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun sosBlinksTorchUntilStopped() {
        // The flash feature is declared on the package manager as well as on the camera.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        addBackCameraWithFlash()
        val page = openTool<WarningFragment>("SOS警报")
        cameras.setTorchMode("0", false) // the device reports the torch's state
        // Four samples 500 ms apart must each differ from the one before; the list is the failure
        // message.
        val states = (1..4).map { idle(500); shadowOf(cameras).getTorchMode("0") }
        assertTrue(states.toString(), states.zipWithNext().all { (a, b) -> a != b })
        page.requireView().byText("关闭警报").performClick()
        // After stopping, a second of idling lets any pending blink run, and the torch must end up
        // off.
        idle(1000)
        assertTrue(!shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun sosSirenPlays() {
        // Every data source reports a 1000 ms duration and no preparation delay, so the siren
        // player can prepare and start at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val page = openTool<WarningFragment>("SOS警报")
        assertTrue(page.mediaPlayer!!.isPlaying)
    }
}
