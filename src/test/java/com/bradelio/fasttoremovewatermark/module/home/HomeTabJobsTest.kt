/*
 * Runs each Home-tab feature end to end under Robolectric. A test builds NewMainActivity, taps an
 * entry by its text and starts whatever activity that tap recorded. It then checks toasts, the
 * newest row in the works database and the types of BaseEvents posted on EventBus. Each test
 * instance starts its own AppServer with the review switch on and points ApiConfig at it before
 * any activity exists. Device videos come from the bundled tiny.mp4, which is copied into the
 * Movies folder and listed by VideoStore under the media authority.
 */
package com.bradelio.fasttoremovewatermark.module.home

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.net.ApiConfig
import binding.setImageByName
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.data.db.WaterMarkDataBase
import com.bradelio.fasttoremovewatermark.module.home.cleanfun.CleanFunctionFragment
import com.bradelio.fasttoremovewatermark.module.main.NewMainActivity
import com.bradelio.fasttoremovewatermark.util.FileUtils
import com.bradelio.fasttoremovewatermark.util.WatermarkChangeVideoMD5Utils
import com.bradelio.fasttoremovewatermark.views
import com.bradelio.fasttoremovewatermark.withText
import com.huawei.hms.videoeditor.eventbus.BaseEvent
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.rainy.dialog.BaseDialog
import com.sun.net.httpserver.HttpServer
import com.welsalia.common.util.AdSwitcherUtil
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.mp4parser.muxer.container.mp4.MovieCreator
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import player.MediaPlayerManager
import prefs.AppPrefs
import server.AppServer
import unnamed.EvaluationDialog

/** The Home tab's jobs, each started from the Home tab of the main screen as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class HomeTabJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    // The server turns on the review entry (switch lv_evaluate_inter); the app loads switches at start.
    private val server = AppServer(mapOf("switch.lv_evaluate_inter" to "true")).start().also { ApiConfig.setServerUrl(it.url) }
    /**
     * Holds the types of every BaseEvent seen while subscribed, in posting order. Tests compare
     * the whole list, so an extra, missing or repeated event fails them.
     */
    private val events = mutableListOf<Int>()

    @Subscribe
    fun on(event: BaseEvent<*>) {
        events += event.type
    }

    @Before
    fun start() {
        EventBus.getDefault().register(this)
        // One second of looper time settles anything already posted before a test begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The device's video folder as MediaStore lists it: the videos in [files]. */
    class VideoStore : ContentProvider() {
        override fun onCreate() = true
        /**
         * Builds one row per file, filling only the projected columns and null for any other; a
         * query with no projection fails at projection!!.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                files.forEach { f ->
                    addRow(projection!!.map {
                        when (it) {
                            MediaStore.Video.Media.TITLE -> f.nameWithoutExtension
                            MediaStore.Video.Media.DATA -> f.path
                            MediaStore.Video.Media.SIZE -> f.length()
                            // Every row reports 1000 ms, matching the 1 s clip.
                            MediaStore.Video.Media.DURATION -> 1000L
                            else -> null
                        }
                    }.toTypedArray())
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * The list is static because Robolectric creates the provider itself, and the provider
             * must see the file videoOnDevice adds.
             */
            val files = mutableListOf<File>()
        }
    }

    /** A 1 s MP4 (H.264 video, AAC audio) in the device's video folder, listed by MediaStore. */
    private fun videoOnDevice(): File {
        // Each call copies the clip afresh, replacing whatever an earlier test left under the same
        // name.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "tiny.mp4")
        file.parentFile!!.mkdirs()
        javaClass.getResourceAsStream("/tiny.mp4")!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        VideoStore.files.clear()
        VideoStore.files += file
        // Registered under MediaStore's authority, media, so MediaStore video queries reach
        // VideoStore.
        Robolectric.setupContentProvider(VideoStore::class.java, "media")
        // Robolectric's media player needs MediaInfo for a path before it plays it; this one gives
        // a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(1000, 0))
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return file
    }

    /** Picks the first video of the page's video grid (VideoListFragment) and hands the result back. */
    private fun pickVideo(page: Activity) {
        tap(page, "选择视频")
        // The request is kept so its result can be handed back to the page.
        val request = shadowOf(page).nextStartedActivityForResult
        val list = open(request.intent).get()
        val grid = views(list.window.decorView).filterIsInstance<RecyclerView>().first()
        // The grid fills from the provider asynchronously, so the test waits for its first item.
        waitUntil("the video grid") { grid.childCount > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        grid.getChildAt(0).performClick()
        // Picking finishes the list activity. Its result intent then reaches the page as
        // RESULT_OK, as it would on return from a real picker.
        assertTrue(list.isFinishing)
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        server.stop()
        stopKoin()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // 400 rounds with 25 ms sleeps give background threads about 10 s.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /** Starts the activity a page asked for (a page of ContextHolder.startFragment, or an SDK screen). */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

    /**
     * Takes and removes the latest started intent, so each call sees the next one.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /** The started app's main screen, on its first tab: Home. */
    private fun main(): ActivityController<NewMainActivity> = Robolectric.buildActivity(NewMainActivity::class.java).setup()

    private fun home(): Activity = main().get()

    /**
     * A tab's fragment is looked up by its index, 0 for Home. Otherwise the fragment in the
     * content frame is used, as in a page opened on its own.
     */
    private fun page(activity: Activity): Fragment =
        (activity as FragmentActivity).supportFragmentManager.let { it.findFragmentByTag("0") ?: it.findFragmentById(android.R.id.content)!! }

    private fun tap(activity: Activity, text: String) {
        // The page's buttons take one tap in 200 ms (setThrottleClick).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // withText ignores visibility, and the !! fails at once when no view has the text.
        var view: View = activity.window.decorView.withText(text)!!
        // The label may sit inside the button, so the walk climbs to the first ancestor with a
        // click listener. Unlike the shared tap helper, this checks for listeners rather than
        // isClickable.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The works of a type, newest first (the database outlives a test). */
    private fun works(resType: Int) = runBlocking { WaterMarkDataBase.getDataBase().getWMFileDao().getHandWMFileList(resType, 0) }

    private fun newWork(resType: Int, before: Int): WMFileEntity {
        // Rows from earlier tests remain, so the wait compares with the count taken before the
        // tap.
        waitUntil("the saved work") { works(resType).size > before }
        return works(resType).first()
    }

    @Test
    fun h1_shareLinkIsAnalysedAndSavedAsAVideoWork() {
        // Only /share/42 answers with a page; /gone matches no context, and HttpServer then
        // answers 404.
        val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/share/42") { ex ->
                val html = ("<html><head><meta property=\"og:title\" content=\"Sunset\">" +
                        "<meta property=\"og:video\" content=\"/v/sunset.mp4\"></head></html>").toByteArray()
                ex.sendResponseHeaders(200, html.size.toLong())
                ex.responseBody.use { it.write(html) }
            }
            start()
        }
        val link = "http://127.0.0.1:${site.address.port}"
        // Counted before the first tap, so newWork sees only the row this test adds.
        val known = works(0).size
        val home = home()
        val field = home.window.decorView.findViewById<EditText>(R.id.et_video_url)

        // With the field empty, the tap only shows a toast.
        tap(home, "一键去水印")
        assertEquals("请输入视频地址~", ShadowToast.getTextOfLatestToast())

        // The link sits inside surrounding text, as it would in a shared message.
        field.setText("看这个视频 $link/gone 复制打开")
        tap(home, "一键去水印")
        waitUntil("the failed parse") { ShadowToast.getTextOfLatestToast() == "此视频无法解析，请换个视频重新试试~" }

        // This page carries og:title and a relative og:video.
        field.setText("看这个视频 $link/share/42 复制打开")
        tap(home, "一键去水印")
        val work = newWork(0, known)
        site.stop(0)

        // The name joins a fixed prefix with og:title, and the path resolves the relative og:video
        // against the site.
        assertEquals("视频去水印_Sunset", work.name)
        assertEquals("$link/v/sunset.mp4", work.path)
        assertEquals(1111, work.fileType)
        // Comparing the whole list also rules out a repeated or extra event.
        waitUntil("the reload events") { events == listOf(2, 9) }
    }

    // The review rule reads the wall clock (System.currentTimeMillis) in the app's classes: instrumented
    // here, so the test's clock moves it.
    @Config(instrumentedPackages = ["com.bradelio.fasttoremovewatermark.util", "com.welsalia.common"])
    @Test
    fun h2_reviewInTheStoreGrantsOneFreeAnalysis() {
        // The controller is kept so the test can send the activity to the background and bring it
        // back.
        val controller = main()
        // The entry is tapped only after the switch the server turns on has been loaded.
        waitUntil("the server's switches") { AdSwitcherUtil.isSwitchOn("lv_evaluate_inter") }
        val home = controller.get()
        tap(home, "好评")
        // single fails if the tap opened no EvaluationDialog or opened more than one.
        val dialog = page(home).childFragmentManager.fragments.filterIsInstance<EvaluationDialog>().single()
        dialog.binding.flClick.performClick()
        // The store intent may start after an async step, so it is awaited and only peeked here.
        waitUntil("the store page") { shadowOf(home).peekNextStartedActivity() != null }
        val store = next(home)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        // The text put on the clipboard must be one of the lines in the hp.txt asset.
        val comment = (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(app.assets.open("hp.txt").bufferedReader().readLines().contains(comment))

        // Away in the store for 25 s, then back.
        controller.pause().stop()
        // Leaving is pause then stop, and coming back is restart then resume; the 25 s of looper
        // time between them is what the instrumented clock reports.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("好评成功", ShadowToast.getTextOfLatestToast())
        // The grant is stored in prefs under hasHp.
        assertTrue(AppPrefs.get(app, "hasHp", false))
    }

    @Test
    fun h3_videoToAudioSavesTheVideosAudioTrack() {
        val video = videoOnDevice()
        val home = home()
        tap(home, "视频转音频")
        val page = open(next(home)).get()
        pickVideo(page)
        // The expected label is built with the app's own formatFileSize, so it follows the file's
        // byte count.
        assertEquals("大小：${FileUtils.formatFileSize(video.length())}",
            page.window.decorView.findViewById<TextView>(R.id.tv_show_size).text.toString())

        // Audio works are listed under type 1 and video works under type 0.
        val known = works(1).size
        tap(page, "提取音频")
        val work = newWork(1, known)
        assertTrue(work.name!!.startsWith("视频提取音频_"))
        assertEquals(1005, work.fileType)
        // Parsing the result as MP4 requires exactly one track. That track must be audio (soun),
        // with the source audio's sample count and an identical first sample.
        val audio = MovieCreator.build(work.path).tracks.single()
        val source = MovieCreator.build(video.path).tracks.single { it.handler == "soun" }
        assertEquals("soun", audio.handler)
        assertEquals(source.samples.size, audio.samples.size)
        assertEquals(source.samples[0].asByteBuffer(), audio.samples[0].asByteBuffer())
        waitUntil("the reload events") { events == listOf(2, 8) }
        // The page closes itself once the work is saved.
        assertTrue(page.isFinishing)
    }

    @Test
    fun h4_typedTextIsSpokenAndSavedAsAnAudioWork() {
        // Permissions are granted directly, since this test sets up no device video.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = home()
        tap(home, "文字转语音")
        val page = open(next(home)).get()
        val text = page.window.decorView.findViewById<EditText>(R.id.et_word_to_audio)
        text.setText("Hello, this is the watermark app.")
        // The speaker grid loads asynchronously, and the Kevin entry shows it is ready.
        waitUntil("the speaker grid") { page.window.decorView.withText("Kevin") != null }
        tap(page, "Kevin")
        // A speaker whose icon the app lacks shows none.
        assertNull(ImageView(page).also { setImageByName(it, "icon_face_speaker_0") }.drawable)
        // The volume bar keeps its top position.
        val volume = page.window.decorView.findViewById<SeekBar>(R.id.volumeSeek)
        volume.progress = 90
        assertEquals(90, volume.progress)
        // A character typed past 500 is cut again, with a warning.
        text.setText("a".repeat(500))
        text.setSelection(500)
        // Inserting at the end makes 501 characters, which must be trimmed back to 500 along with
        // the warning toast.
        text.text.insert(500, "b")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(500, text.text.length)
        assertEquals("最多只能输入500个汉字~", ShadowToast.getTextOfLatestToast())

        // Empty text is not spoken: the listen button stays as it was.
        text.setText("")
        tap(page, "试听声音")
        assertEquals("请输入要转声的文本内容!~", ShadowToast.getTextOfLatestToast())
        // The label is read again to show that the empty text left the button idle.
        assertEquals("试听声音", page.window.decorView.findViewById<TextView>(R.id.tv_listen_voice).text.toString())

        // A preview plays and then gives the button back.
        text.setText("Hello.")
        tap(page, "试听声音")
        val listen = page.window.decorView.findViewById<TextView>(R.id.tv_listen_voice)
        // The button's label changes while the preview plays and is restored when it ends.
        assertEquals("暂停试听", listen.text.toString())
        waitUntil("the end of the preview") { listen.text.toString() == "试听声音" }

        // Picking a speaker during a preview ends it.
        tap(page, "试听声音")
        assertEquals("暂停试听", listen.text.toString())
        tap(page, "Kevin")
        // Tapping a speaker ends the running preview at once, with no wait.
        assertEquals("试听声音", listen.text.toString())

        // Text the engine can't voice ends in its error, and the page is free again.
        text.setText("你好")
        tap(page, "试听声音")
        waitUntil("the error") { ShadowToast.getTextOfLatestToast() == "语音合成失败，请稍后重试" }
        assertEquals("试听声音", listen.text.toString())
        // No BaseDialog is left open after the error.
        assertTrue((page as FragmentActivity).supportFragmentManager.fragments.none { it is BaseDialog })

        text.setText("Hello, this is the watermark app.")
        val known = works(1).size
        tap(page, "生成音频")
        val work = newWork(1, known)
        // The work is named after the text it speaks.
        assertEquals("Hello, this is the watermark app.", work.name)
        val wav = File(work.path!!).readBytes()
        // In the WAV header, bytes 0 to 3 hold RIFF and bytes 24 to 27 hold the little-endian
        // sample rate, here 16000. The size check asks for more than 16000 bytes after the 44-byte
        // header.
        assertEquals("RIFF", String(wav, 0, 4))
        assertEquals(16000, java.nio.ByteBuffer.wrap(wav, 24, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).int)
        assertTrue(wav.size > 44 + 16000)
        waitUntil("the reload events") { events == listOf(2, 8) }
    }

    @Test
    fun h5_videoMd5ChangesAndTheWorkIsSaved() {
        val video = videoOnDevice()
        // This is the original MD5, taken before the page runs; the page is expected to show it
        // until the change.
        val before = WatermarkChangeVideoMD5Utils.getFileMD5(video.path)
        val size = video.length()
        // All-files access is allowed through the app-ops shadow, and an sdcard external dir is
        // added, so the page has external storage it is allowed to write.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowEnvironment.addExternalDir("sdcard")
        val home = home()
        tap(home, "修改MD5")
        val page = open(next(home)).get()
        pickVideo(page)
        // Picking starts a preview in the shared player, which the wait checks through
        // MediaPlayerManager.
        waitUntil("the preview") { MediaPlayerManager.getInstance().mediaPlayer?.isPlaying == true }

        tap(page, "修改MD5")
        // The picked file itself is changed: it grows while the old MD5 is still shown.
        waitUntil("the new MD5") { page.window.decorView.withText(before) != null && video.length() > size }
        val after = WatermarkChangeVideoMD5Utils.getFileMD5(video.path)
        assertNotEquals(before, after)
        // The new value then replaces the old one on the page.
        waitUntil("the new MD5 shown") { page.window.decorView.withText(after) != null }

        val known = works(0).size
        tap(page, "保存")
        val work = newWork(0, known)
        // The saved work keeps the file's own path, and its name is a prefix joined to the file
        // name.
        assertEquals("修改MD5_tiny.mp4", work.name)
        assertEquals(video.path, work.path)
        assertEquals(1001, work.fileType)
        waitUntil("the reload events") { events == listOf(2, 9) }
    }

    @Test
    fun h6_cleanFunctionPageOpens() {
        val home = home()
        tap(home, "清理功能")
        val page = open(next(home)).get()
        assertTrue(page(page) is CleanFunctionFragment)
        // isShown also requires every ancestor to be visible.
        assertTrue(page.window.decorView.withText("清理功能：清理无用的缓存文件，释放手机存储空间。")!!.isShown)
    }

    @Test
    fun h7_pickedVideoOpensInTheEditor() {
        val video = videoOnDevice()
        val home = home()
        tap(home, "视频剪辑")
        val request = shadowOf(home).nextStartedActivityForResult
        val picker = open(request.intent).get()
        // Clicking the first item of the picker's list picks the one listed video.
        shadowOf(views(picker.window.decorView).filterIsInstance<ListView>().first()).performItemClick(0)
        // The picker's own result code is passed on, so the page sees exactly what the picker set.
        shadowOf(home).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        val editor = next(home)
        assertEquals(VideoClipsActivity::class.java.name, editor.component!!.className)
        // The editor is asked for clipsViewType 1, and its select_result list holds only the
        // device file's Uri.
        assertEquals(1, editor.getIntExtra("clipsViewType", 0))
        val screen = open(editor).get()
        assertTrue(screen.window.decorView.withText("菜单 -1/-1") != null)
        assertEquals(Uri.fromFile(video), editor.getParcelableArrayListExtra<Uri>("select_result")!!.single())
    }
}
