/*
 * Runs the Works tab's jobs against a local AppServer that grants one free use. Works are written
 * straight to the database with KotlinUtils.saveWMFile. Each test resets the database singleton
 * and grants storage and audio permissions. It then opens the Works fragment on its own
 * FragmentContainerActivity page, picks the video or audio list by its tab label, and waits with
 * until for the adapter and RecyclerView to catch up. The tests cover paging and the empty list's
 * home event, video and audio playback under ShadowMediaPlayer, saving a remote work past the
 * login and free-use gates, renaming, and deleting selected works.
 */
package com.bradelio.fasttoremovewatermark.module.works

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.net.ApiConfig
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.data.db.WaterMarkDataBase
import com.bradelio.fasttoremovewatermark.data.event.GotoHomeEvent
import com.bradelio.fasttoremovewatermark.data.net.MainApi
import com.bradelio.fasttoremovewatermark.data.net.SpHelper
import com.bradelio.fasttoremovewatermark.module.vip.VipFragment
import com.bradelio.fasttoremovewatermark.module.works.list.VestWorkListFragment
import com.bradelio.fasttoremovewatermark.tap
import com.bradelio.fasttoremovewatermark.texts
import com.bradelio.fasttoremovewatermark.until
import com.bradelio.fasttoremovewatermark.util.KotlinUtils
import com.bradelio.fasttoremovewatermark.util.WatermarkConfig
import com.bradelio.fasttoremovewatermark.views
import com.huawei.hms.videoeditor.eventbus.BaseEvent
import com.huawei.hms.videoeditor.eventbus.EventBusUtils
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.util.ContextHolder
import com.welsalia.base.util.DeviceUtil
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import player.MediaPlayerManager
import server.AppServer
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.time.Duration

/** The Works tab's jobs in the app (its Application, Koin modules and binding mapper), on works saved as the Home jobs save them. */
@RunWith(RobolectricTestRunner::class)
class WorksJobsTest {

    private val server = AppServer(mapOf("freeNum" to "1")).start().also { ApiConfig.setServerUrl(it.url) }
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The resource is read for each test instance. Its bytes are both served over HTTP and written
     * as local works.
     */
    private val video = javaClass.getResource("/tiny.mp4")!!.readBytes()

    @Before
    fun setUp() {
        // A fresh database for each test's app.
        WaterMarkDataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        // Advances the clock one second so the application's start-up work has run before any work
        // is saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun stop() {
        AhzyLib.clearLoginInfo(app)
        server.stop()
    }

    private fun save(name: String, path: String, resType: Int) =
        runBlocking { KotlinUtils.saveWMFile(WMFileEntity(name = name, path = path, time = "2026-12-15", resType = resType)) }

    /**
     * Reads the rows back through the DAO's list query, to check renames and deletes in storage
     * rather than on screen.
     */
    private fun stored() = runBlocking { WaterMarkDataBase.getDataBase().getWMFileDao().getHandWMFileList() }

    /**
     * Writes the MP4 bytes under any name, including a .wav name. Durations in the playback tests
     * come from ShadowMediaPlayer, not from the file.
     */
    private fun localVideo(name: String) = File(app.filesDir, name).apply { writeBytes(video) }.absolutePath

    /** The Works tab on a page of its own, showing the list of [type] (0 video, 1 audio). */
    private fun openWorks(type: Int = 0): VestWorkListFragment {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ContextHolder.from(caller).startFragment(WatermarkVestWorksFragment::class.java)
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val works = page.supportFragmentManager.findFragmentById(android.R.id.content)!!
        // The tab label switches lists. The list fragment is then found by its tag in the Works
        // fragment's child manager: "0" for video, "1" for audio.
        tap(works.requireView(), if (type == 1) "音频" else "视频")
        return works.childFragmentManager.findFragmentByTag(type.toString()) as VestWorkListFragment
    }

    /** The list's rows on screen once it holds [count] works. */
    private fun rows(list: VestWorkListFragment, count: Int): List<View> {
        val recycler = views(list.requireView()).filterIsInstance<RecyclerView>().single()
        // Waits until the adapter holds exactly count items and at least one row is laid out. Only
        // the rows attached to the RecyclerView are returned, not every item.
        until { list.mAdapter.itemCount == count && recycler.childCount > 0 }
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /**
     * Consumes the next started intent from that activity; null when nothing was started.
     */
    private fun startedBy(page: Activity) = shadowOf(page).nextStartedActivity

    /**
     * Counts GotoHomeEvent posts. The test must register it before the tap and unregister it
     * afterwards.
     */
    class Events {
        var home = 0
        @Subscribe fun on(event: GotoHomeEvent) { home++ }
    }

    @Test
    fun listsPageNewestFirstReloadOnSaveAndGoHomeWhenEmpty() {
        val events = Events().also { EventBus.getDefault().register(it) }
        val list = openWorks()
        // With no saved works, the list shows its empty state and this button.
        until { "去创作" in texts(list.requireView()) }
        tap(list.requireView(), "去创作")
        EventBus.getDefault().unregister(events)
        // Unregistered before the count is read, so later events cannot change it.
        assertEquals(1, events.home)

        // The Home jobs store their works and post event 2.
        repeat(12) { save("视频$it", "http://127.0.0.1/v$it.mp4", 0) }
        save("音频", "/a.wav", 1)
        // Event code 2 on this event bus is what the list reloads on; saving alone does not
        // refresh it.
        EventBusUtils.sendEvent(BaseEvent<Any>(2))
        // The first page holds 10 works, newest first, so 视频11 down to 视频2. The audio work belongs
        // to the other list.
        rows(list, 10)
        assertEquals((11 downTo 2).map { "视频$it" }, list.mViewModel.dataList.map { it.name })
        assertTrue("视频11" in texts(list.requireView()))
        // Loading more adds the last two saved works, for 12 in all, ending with 视频1 then 视频0.
        list.mViewModel.onLoadMore()
        until { list.mViewModel.dataList.size == 12 }
        assertEquals(listOf("视频1", "视频0"), list.mViewModel.dataList.takeLast(2).map { it.name })
    }

    @Test
    fun videoWorkPlays() {
        val path = localVideo("cat.mp4")
        // Every data source reports a 60000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        save("猫", path, 0)
        val list = openWorks()
        val row = rows(list, 1).single()
        // The thumbnail is loaded asynchronously from the local file, and the row is clicked only
        // once it shows.
        until { row.findViewById<ImageView>(R.id.iv_video_thumb).drawable != null }
        row.findViewById<View>(R.id.layout_thumb).performClick()
        val intent = startedBy(list.requireActivity())
        // The list passes the stored path unchanged to the play screen.
        assertEquals(path, intent.getStringExtra("intent_play_video_path"))
        val screen = Robolectric.buildActivity(WatermarkLookVideoActivity::class.java, intent).setup()
        val page = screen.get()
        // The player's state stays "preparing" until a first frame is drawn, which has no screen here.
        until { MediaPlayerManager.getInstance().mediaPlayer?.isPlaying == true }
        assertTrue("猫" in texts(page.window.decorView))
        // The manager's wifi lock is held while playing, and tearing the screen down through
        // destroy releases it.
        assertTrue(MediaPlayerManager.wifiLock.isHeld)
        screen.pause().stop().destroy()
        assertFalse(MediaPlayerManager.wifiLock.isHeld)
    }

    @Test
    fun audioWorkPlaysAndPauses() {
        val path = localVideo("voice.wav")
        // 61000 ms is 1 minute 1 second, which the count-time label shows as "01:01".
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(61000, 0) }
        save("语音", path, 1)
        val list = openWorks(1)
        rows(list, 1).single().findViewById<View>(R.id.layout_thumb1).performClick()
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, startedBy(list.requireActivity())).setup().get()
        val view = page.supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView()
        val button = view.findViewById<ImageView>(R.id.img_handle_play)
        button.performClick()
        // The button's drawable swaps between the playing and pause icons; the shadow reports
        // which resource it was made from.
        until { shadowOf(button.drawable).createdFromResId == R.drawable.icon_result_playing }
        assertEquals("01:01", view.findViewById<TextView>(R.id.tv_count_time).text.toString())
        button.performClick()
        until { shadowOf(button.drawable).createdFromResId == R.drawable.icon_result_pause }
    }

    @Test
    fun unreadableAudioWorkIsNotShownPlaying() {
        val path = File(app.filesDir, "gone.wav").absolutePath
        // The file is never written, and ShadowMediaPlayer throws this IOException when the path
        // is set as a data source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(path), IOException("unreadable"))
        save("语音", path, 1)
        val list = openWorks(1)
        rows(list, 1).single().findViewById<View>(R.id.layout_thumb1).performClick()
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, startedBy(list.requireActivity())).setup().get()
        val button = page.supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView().findViewById<ImageView>(R.id.img_handle_play)
        // Two presses check that a failure leaves the pause icon and that a second press fails the
        // same way. Resetting the toasts lets the next wait see a new one.
        repeat(2) {
            button.performClick()
            until { ShadowToast.getTextOfLatestToast() == "播放失败" }
            assertEquals(R.drawable.icon_result_pause, shadowOf(button.drawable).createdFromResId)
            ShadowToast.reset()
        }
    }

    @Test
    fun remoteWorkSavesIntoTheVideoFolderAfterTheGates() {
        val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Serves the same video bytes that the test compares against the saved file.
            createContext("/v/cat.mp4") { ex -> ex.sendResponseHeaders(200, video.size.toLong()); ex.responseBody.use { it.write(video) } }
            start()
        }
        save("猫", "http://127.0.0.1:${site.address.port}/v/cat.mp4", 0)
        val list = openWorks()
        val row = rows(list, 1).single()
        // Not logged in: the login page.
        tap(row, "保存")
        // Without a session, the save tap starts the WeChat login action instead of saving.
        assertEquals(WeChatLoginActivity.ACTION, startedBy(list.requireActivity()).action)
        // Logged in, with the free use the server gives a new device (as the Mine page stores it).
        runBlocking { AhzyLib.deviceLogin { _, _, _ -> } }
        SpHelper.setAnalysisFreeNum(app, 1)
        tap(row, "保存")
        val folder = File(WatermarkConfig.getVideoExtractStorageDirectory(app))
        until { ShadowToast.getTextOfLatestToast() == "已保存至相册" }
        // The folder holds exactly one file, and it has the served bytes.
        assertTrue(video.contentEquals(folder.listFiles()!!.single().readBytes()))
        val api = GlobalContext.get().get<MainApi>()
        // The server's free count is now 0, which shows the save deducted one use there.
        assertEquals(0, runBlocking { api.queryFreeTimes(ApiConfig.apiKey, DeviceUtil.getDeviceId(app)) }!!.apiNum)
        // The server has no use left: the deduction fails, nothing is saved, the VIP page opens.
        tap(row, "保存")
        // The third tap fails the server deduction, and the VIP fragment opens in the container
        // activity instead.
        until { startedBy(list.requireActivity())?.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT) == VipFragment::class.java.name }
        // Still one file, so the failed deduction saved nothing.
        assertEquals(1, folder.listFiles()!!.size)
        site.stop(0)
    }

    @Test
    fun workIsRenamed() {
        save("旧名字", "http://127.0.0.1/v.mp4", 0)
        val list = openWorks()
        tap(rows(list, 1).single(), "重命名")
        // The rename dialog is the list's only child fragment.
        val dialog = list.childFragmentManager.fragments.single() as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.edit_name).setText("新名字")
        tap(dialog.requireView(), "确定")
        // Both the stored row and the row on screen must carry the new name before the toast is
        // checked.
        until { stored().single().name == "新名字" && "新名字" in texts(list.requireView()) }
        assertEquals("已修改成功~", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun selectedWorksAreDeleted() {
        save("甲", "http://127.0.0.1/a.mp4", 0)
        save("乙", "http://127.0.0.1/b.mp4", 0)
        val list = openWorks()
        // The "编辑" button lives on the parent Works fragment, not in the list.
        val works = list.requireParentFragment().requireView()
        rows(list, 2)
        tap(works, "编辑")
        // rows waits again after the tap and returns the rows then attached; the one showing 甲 is
        // picked by its text.
        val row = rows(list, 2).first { "甲" in texts(it) }
        // Marks only 甲 as selected, so the delete should remove just that row.
        row.findViewById<View>(R.id.iv_checked_state).performClick()
        tap(list.requireView(), "删除")
        val dialog = list.childFragmentManager.fragments.single() as DialogFragment
        tap(dialog.requireView(), "删除")
        // Only 乙 is left in storage, and the parent page shows its "编辑" button again.
        until { stored().map { it.name } == listOf("乙") && "编辑" in texts(works) }
        // The list itself must also shrink to one item on screen.
        rows(list, 1)
    }
}
