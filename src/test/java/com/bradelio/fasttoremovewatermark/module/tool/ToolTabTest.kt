/*
 * Drives the Tool tab inside the main activity. tab sets the tab host's current tab and returns
 * the fragment tagged with that index, and startedPage builds the FragmentContainerActivity for
 * the last started intent and returns its first fragment. Tests cover an editor shortcut that goes
 * through the media picker to the video editor, a clipboard share link that leads to a photo page
 * and a gallery save, and the measuring tools entry. The AppServer grants one free use. stop()
 * stops the server and Koin and resets a MIME-map flag that Robolectric keeps between tests.
 */
package com.bradelio.fasttoremovewatermark.module.tool

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.net.ApiConfig
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.data.net.SpHelper
import com.bradelio.fasttoremovewatermark.module.main.NewMainActivity
import com.bradelio.fasttoremovewatermark.module.works.NetPhotoWaterMarkFragment
import com.bradelio.fasttoremovewatermark.until
import com.bradelio.fasttoremovewatermark.util.MD5Utils
import com.bradelio.fasttoremovewatermark.withText
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity
import com.ralveza.ceju.module.main.home.ToolFragment
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import server.AppServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.Duration
import javax.imageio.ImageIO

/** The Tool tab's jobs from the main screen: editor shortcuts, clipboard link to photos, measuring tools. */
@RunWith(RobolectricTestRunner::class)
class ToolTabTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The "freeNum" setting gives one free use, which the clipboard test spends when it saves.
     */
    private val server = AppServer(mapOf("freeNum" to "1")).start().also { ApiConfig.setServerUrl(it.url) }
    /**
     * Lazy, so the main activity is built on first use, after the server URL is set, and only by
     * tests that need it.
     */
    private val main by lazy { Robolectric.buildActivity(NewMainActivity::class.java).setup() }

    @After
    fun stop() {
        server.stop()
        // Stops the Koin context so that the next test's application can start it afresh.
        stopKoin()
        // Clearing the mappings sets this flag on the singleton's shadow, which outlives the test.
        // Putting it back lets the next test see the default map.
        ReflectionHelpers.setField(shadowOf(MimeTypeMap.getSingleton()), "hasClearedMappings", false) // kept across tests
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tab(index: Int): Fragment {
        // Fragments are tagged with the tab index as a string, so after this switch tag "1" is the
        // Tool fragment.
        main.get().findViewById<android.widget.TabHost>(R.id.tabhost).currentTab = index
        idle()
        return main.get().supportFragmentManager.findFragmentByTag("$index")!!
    }

    /** Opens the page the app started last (a fragment in the container activity). */
    private fun <F : Fragment> startedPage(): F {
        // Consumes the last started intent, so each call opens a new page; the fragment it names
        // is first in the container.
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        @Suppress("UNCHECKED_CAST")
        return page.supportFragmentManager.fragments.first() as F
    }

    @Test
    fun itemOpensTheEditorAtItsMenu() {
        // Storage permissions are granted first, so the shortcut goes straight to the media
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val tool = tab(1)
        val items = tool.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(8, items.adapter!!.itemCount)
        // withText finds the label view; findContainingItemView climbs from it to the list row,
        // which takes the click.
        items.findContainingItemView(items.withText("视频变速")!!)!!.performClick()
        idle()
        val pick = shadowOf(main.get()).nextStartedActivityForResult
        assertEquals(MediaPickActivity::class.java.name, pick.intent.component!!.className)
        val video = arrayListOf<Parcelable>(Uri.parse("file:///sdcard/v.mp4"))
        // Result code 200 with a one-item select_result list stands for the picker returning one
        // video. The activity then starts the editor.
        shadowOf(main.get()).receiveResult(pick.intent, 200, Intent().putParcelableArrayListExtra("select_result", video))
        val editor = shadowOf(main.get()).nextStartedActivity
        assertEquals(VideoClipsActivity::class.java.name, editor.component!!.className)
        // For this item the editor opens at first menu 0 and second menu 2, read from the extras
        // under the names the app uses.
        assertEquals(0, editor.getIntExtra("meunu_first_index", -1))
        assertEquals(2, editor.getIntExtra("meunu_second_index", -1))
    }

    @Test
    fun clipboardLinkLeadsToThePhotoScreenWhichSavesTheImage() {
        // A 4x3 PNG encoded in memory, served as the only image on the share page.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // Port 0 picks a free local port. The share page's HTML has a title and a single img that
        // points at the PNG path.
        val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/share/1") { ex ->
                val html = "<html><title>Cat</title><body><img src=\"/p/cat.png\"></body></html>".toByteArray()
                ex.sendResponseHeaders(200, html.size.toLong())
                ex.responseBody.use { it.write(html) }
            }
            createContext("/p/cat.png") { ex -> ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.use { it.write(png) } }
            start()
        }
        val image = "http://127.0.0.1:${site.address.port}/p/cat.png"
        // Visiting Mine first stores the server's free count locally, so the save later has a free
        // use to spend.
        tab(3) // Mine reads the free count
        val tool = tab(1)
        // Going back to Home before setting the clipboard leaves the Tool fragment created but not
        // shown.
        tab(0)
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(null, "看看 http://127.0.0.1:${site.address.port}/share/1 复制打开"))
        main.pause().resume() // back in the app: the Tool page checks the clipboard
        // The clipboard check is delayed, so the clock is moved on 800 ms and the looper drained
        // before looking for the prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        idle()
        // The prompt is a dialog fragment in the Tool fragment's child manager; single() also
        // shows that only one was raised.
        val prompt = tool.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        prompt.dialog!!.findViewById<View>(R.id.tv_btn_analysis).performClick()
        // Reading the link fetches the share page over the network, so the test waits until the
        // photo page is started.
        until { shadowOf(app).peekNextStartedActivity() != null }
        val photos = startedPage<NetPhotoWaterMarkFragment>()
        val banner = photos.requireView().findViewById<ViewGroup>(R.id.banner).getChildAt(0) as ViewPager
        // The banner holds one page, matching the single img tag in the served HTML.
        assertEquals(1, banner.adapter!!.count) // the page's one image

        // The page saves as "image/jpg": a device's media store keeps the name; Robolectric's stand-in
        // wants the type in its MIME map.
        shadowOf(MimeTypeMap.getSingleton()).run { clearMappings(); addExtensionMimeTypeMapping("jpg", "image/jpg") }
        photos.requireView().withText("保存图片")!!.performClick()
        until { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The saved file's display name is MD5Small of the image URL plus ".jpg", so the query
        // finds that one row.
        val id = app.contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID), "${MediaStore.Images.Media.DISPLAY_NAME}=?",
            arrayOf(MD5Utils.MD5Small(image) + ".jpg"), null)!!.use { it.moveToFirst(); it.getLong(0) }
        val jpeg = app.contentResolver.openInputStream(ContentUris.withAppendedId(images, id))!!.use { it.readBytes() }
        // FF D8 is the JPEG start-of-image marker, so the PNG was re-encoded as JPEG when it was
        // saved.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), jpeg.take(2)) // a JPEG in the gallery
        // Saving spent the one free use: the local count went from 1 to 0.
        assertEquals(0, SpHelper.getAnalysisFreeNum(app)) // the free save was used
        site.stop(0)
    }

    @Test
    fun measuringToolsOpenFromTheTab() {
        val tool = tab(1)
        tool.requireView().findViewById<View>(R.id.tv_measure_tools).performClick()
        assertTrue(startedPage<Fragment>() is ToolFragment)
    }
}
