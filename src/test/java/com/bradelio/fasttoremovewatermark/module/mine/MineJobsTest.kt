/*
 * Exercises the Mine tab's pages under Robolectric against a local AppServer, whose URL becomes
 * the API base when the test instance is made. Each test opens Mine through
 * ContextHolder.startFragment from a throwaway FragmentActivity. It then follows each intent the
 * app starts, with start or open, which resolve the activity class through the package manager and
 * build it. Most flows first need a guest session from logInAsGuest. That session lives in a
 * process-wide store, so stop() clears it before stopping the server. Server replies come back
 * asynchronously, so the checks wait with until rather than asserting at once.
 */
package com.bradelio.fasttoremovewatermark.module.mine

import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.net.ApiConfig
import com.bradelio.fasttoremovewatermark.data.net.SpHelper
import com.bradelio.fasttoremovewatermark.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.bradelio.fasttoremovewatermark.tap
import com.bradelio.fasttoremovewatermark.texts
import com.bradelio.fasttoremovewatermark.until
import com.bradelio.fasttoremovewatermark.views
import com.welsalia.base.util.ContextHolder
import com.welsalia.common.AhzyLib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.AppServer
import java.net.URL
import java.time.Duration

/** The Mine tab's jobs on their pages, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own server, and the API
     * base URL points at it before any page is built.
     */
    private val server = AppServer().start().also { ApiConfig.setServerUrl(it.url) }
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun settle() {
        // Moves the main looper's clock on one second so that work queued by the application's
        // start-up has run before the test opens pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun stop() {
        AhzyLib.clearLoginInfo(app) // the session store keeps the user in memory between tests
        server.stop()
    }

    /** The page the app asked for (a fragment in the container, or the login page), as the system finds it. */
    @Suppress("UNCHECKED_CAST")
    private fun start(from: Activity): ActivityController<Activity> {
        // nextStartedActivity consumes the intent, so successive calls take pages in the order the
        // app started them. If nothing was started, the null intent fails in resolveActivity.
        val intent = shadowOf(from).nextStartedActivity
        // The class is found through the system's resolution of the intent rather than from its
        // component, so implicit intents such as the login page's also work.
        val page = Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
        return Robolectric.buildActivity(page, intent).setup()
    }

    private fun open(from: Activity): Activity = start(from).get()

    /**
     * The page is the view of the fragment in the content container; this throws if the activity
     * hosts no fragment there.
     */
    private fun Activity.page(): View = (this as FragmentActivity).supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView()

    private fun openMine(): FragmentActivity {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // startFragment only records a start on the caller; open then builds the activity that the
        // start names.
        ContextHolder.from(caller).startFragment(MineFragment::class.java)
        return open(caller) as FragmentActivity
    }

    private fun logInAsGuest(mine: Activity, refused: (VestLoginActivity) -> Unit = {}) {
        tap(mine.page(), "立即登录")
        val login = open(mine) as VestLoginActivity
        // The agreement box is ticked before any sign-in button is pressed, including those tried
        // in the refused callback.
        login.mViewBinding.cbAgreement.isChecked = true
        // The callback runs while the login page is still open, so a test can try other sign-ins
        // before device login finishes it.
        refused(login)
        login.mViewBinding.tvDeviceLogin.performClick()
        // Device login waits on the server's reply, so the page finishes some time after the
        // click.
        until { login.isFinishing }
    }

    @Test
    fun deviceLoginShowsTheUser() {
        val mine = openMine()
        assertTrue("立即登录" in texts(mine.page()))
        logInAsGuest(mine) { login ->
            // The other sign-ins have no service here and refuse.
            for ((button, refusal) in listOf(login.mViewBinding.tvWechatLogin to "请先安装微信",
                    login.mViewBinding.tvPhoneLogin to "本机号码一键登录不可用", login.mViewBinding.tvHuaweiLogin to "华为账号登录不可用")) {
                // Each refusal shows a toast. Waiting for its exact text proves this button was
                // handled before the next one is pressed.
                button.performClick()
                until { ShadowToast.getTextOfLatestToast() == refusal }
            }
            // With WeChat installed (signed as the SDK checks), the auth request goes to WeChat, and its reply to the
            // entry activity reaches the login.
            val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
                .apply { isAccessible = true }.get(null) as String
            // Installing a package with WeChat's name and the signature read from the SDK's own
            // field lets the SDK's installed-and-signed check pass.
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(signature)) })
            login.mViewBinding.tvWechatLogin.performClick()
            // The auth request leaves as an activity start aimed at the WeChat package, carrying
            // the send-auth command type.
            val request = shadowOf(app).nextStartedActivity
            assertEquals("com.tencent.mm", request.component?.packageName)
            assertEquals(ConstantsAPI.COMMAND_SENDAUTH, request.getIntExtra("_wxapi_command_type", 0))
            // Sends a reply as if from WeChat: the wrapper reports WeChat's package name, and the
            // bundle holds an auth response with the denied error code.
            MMessageActV2.send(object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }, MMessageActV2.Args().apply {
                targetPkgName = app.packageName
                content = "weixin://sendresp"
                bundle = Bundle().also { SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED; errStr = "用户拒绝授权" }.toBundle(it) }
            })
            // The reply comes back as a started activity. The token extra is added before
            // WXEntryActivity is built on it, so the entry activity handles the response.
            Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")).setup()
            until { ShadowToast.getTextOfLatestToast() == "用户拒绝授权" }
            // A denied auth leaves the login page open; only the device login afterwards finishes
            // it.
            assertFalse(login.isFinishing)
        }
        // Mine refreshes once the login page closes, showing the user returned by the server's
        // device login.
        until { "用户10000" in texts(mine.page()) }
        assertTrue("普通用户" in texts(mine.page()))
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun vipPageListsTheGoodsAndAPurchaseEndsUnpaid() {
        val mine = openMine()
        logInAsGuest(mine)
        tap(mine.page(), "开通会员")
        // The controller is kept, not just the activity, so the page can later be driven through
        // pause, stop and resume.
        val vipPage = start(mine)
        val vip = vipPage.get() as FragmentActivity
        until { "月度会员" in texts(vip.page()) }
        assertTrue("年度会员" in texts(vip.page()))
        // Alipay is there: the order is made and Alipay opened at its pay address; back in the app the order is unpaid.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        tap(vip.page(), "年度会员")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        until { shadowOf(app).peekNextStartedActivity()?.data?.scheme == "alipays" }
        // The pay link carries the server's own URL in its qrcode parameter, which shows the order
        // was made by the local server.
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.startsWith("alipays://platformapi/startapp?saId=10000007&qrcode=${server.url}/"))
        // Leaving and coming back to the page brings up the payment-confirm dialog fragment that
        // the next line waits for.
        vipPage.pause().stop().restart().start().resume()
        until { vip.supportFragmentManager.fragments.any { it is DialogFragment } }
        tap(vip.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView(), "已完成支付")
        // The server reports the order unpaid, so confirming payment shows a toast and grants no
        // membership.
        until { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        tap(vip.page(), "年度会员")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // WeChat is not installed in this test, so the WeChat pay choice is refused with a toast.
        until { ShadowToast.getTextOfLatestToast() == "请先安装微信" }
        tap(vip.page(), "恢复购买")
        // Restoring purchases finds no membership on the server; the page stays open and isVip
        // stays false.
        until { ShadowToast.getTextOfLatestToast() == "未查询到会员" }
        assertFalse(vip.isFinishing)
        assertFalse(AhzyLib.isVip(app))
        // The protocol pages open at the server stand-in, which serves them.
        for ((from, link, title) in listOf(Triple(vip, "《会员服务协议》", "用户协议"), Triple(mine, "隐私政策", "隐私政策"))) {
            tap(from.page(), link)
            // The protocol page's fragment view is a WebView, and lastLoadedUrl is the address it
            // was told to load.
            val address = shadowOf(open(from).page() as WebView).lastLoadedUrl
            assertTrue(address.startsWith("${server.url}/protocol/"))
            // Reading that address from the server returns the page's title text, which proves the
            // server serves it.
            assertEquals(title, URL(address).readText())
        }
    }

    @Test
    fun rewardVideoRaisesTheFreeCount() {
        val mine = openMine()
        // No reward ad unit is set, so the reward counts as watched (RewardAdLoader).
        tap(mine.page(), "看视频领免费次数")
        // The free analysis count goes from 0 to 1, and the count of watched videos also becomes
        // 1.
        until { SpHelper.getAnalysisFreeNum(app) == 1 }
        assertEquals("新增1次免费次数", ShadowToast.getTextOfLatestToast())
        assertEquals(1, SpHelper.getFreeLookVideoNum(app))
    }

    @Test
    fun logOutClearsTheUser() {
        val mine = openMine()
        logInAsGuest(mine)
        tap(mine.page(), "账号设置")
        val settings = open(mine) as FragmentActivity
        tap(settings.page(), "退出登录")
        // The confirm dialog is the only child fragment of the settings page's fragment, not a
        // fragment of the activity.
        val dialog = settings.supportFragmentManager.findFragmentById(android.R.id.content)!!.childFragmentManager.fragments.single() as DialogFragment
        tap(dialog.requireView(), "退出")
        until { settings.isFinishing }
        // The stored user is gone, and the Mine page shows the login prompt again.
        assertEquals(null, AhzyLib.getUser(app))
        until { "立即登录" in texts(mine.page()) }
    }

    @Test
    fun feedbackReachesTheServer() {
        val mine = openMine()
        logInAsGuest(mine)
        tap(mine.page(), "联系客服")
        val feedback = open(mine) as FragmentActivity
        tap(feedback.page(), "提交")
        // An empty submit only shows this toast, and the page stays open.
        until { ShadowToast.getTextOfLatestToast() == "请输入反馈内容" }
        // The first two edit texts in view order are the message and the phone. The destructuring
        // fails if there are fewer than two.
        val (message, phone) = views(feedback.page()).filterIsInstance<EditText>()
        message.setText("保存后没有声音")
        phone.setText("13800000000")
        tap(feedback.page(), "提交")
        until { feedback.isFinishing }
        // The server keeps each feedback as a map. single() also shows that exactly one submission
        // reached it.
        assertEquals("保存后没有声音", server.feedback.single()["content"])
        assertEquals("13800000000", server.feedback.single()["phone"])
    }
}
