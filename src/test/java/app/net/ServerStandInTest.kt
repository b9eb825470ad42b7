package app.net

import app.event.ResponseExceptionEvent
import com.bradelio.fasttoremovewatermark.data.net.RetrofitServiceProvider
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.LoginReq
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import server.AppServer
import java.net.InetSocketAddress
import java.security.MessageDigest

/** The app's Retrofit interfaces against the server stand-in on 127.0.0.1. */
class ServerStandInTest {
    private val server = AppServer().start().also { ApiConfig.setServerUrl(it.url) }

    @After
    fun stop() {
        server.stop()
        RequestHeaders.headers().remove("Authorization")
    }

    @Test
    fun shareLinkGivesVideoAddressThroughMainApi() = runBlocking {
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/share/7") { ex ->
                val html = "<html><title>Cat</title><body><video src=\"/v/cat.mp4\"></video></body></html>".toByteArray()
                ex.sendResponseHeaders(200, html.size.toLong())
                ex.responseBody.use { it.write(html) }
            }
            start()
        }
        val site = "http://127.0.0.1:${page.address.port}"
        val api = RetrofitServiceProvider().getWaterMarkApi()
        // Signed as VestHomeFragment signs: MD5 of link + timestamp + salt, the timestamp sent along.
        suspend fun analyse(link: String) = System.currentTimeMillis().toString().let { timestamp ->
            val sign = MessageDigest.getInstance("MD5").digest((link + timestamp + ApiConfig.apiSecret).toByteArray())
                .joinToString("") { "%02x".format(it) }
            api.analysisVideo("{\"url\":\"$link\"}".toRequestBody("application/json".toMediaType()), sign, timestamp)
        }
        val result = analyse("$site/share/7")!!
        assertEquals("$site/v/cat.mp4", result.content?.url)
        assertEquals("Cat", result.content?.title)
        val error = runCatching { analyse("$site/gone") }.exceptionOrNull() as RetrofitException
        page.stop(0)
        assertEquals("500", error.commonResponse?.code)
    }

    private fun loginReq(provider: String) =
        LoginReq(null, "app", "device-1", null, null, provider, null, 1)

    @Test
    fun deviceLoginThroughAhzyApi() = runBlocking {
        val api = ApiProvider().mainApi
        val resp = api.login(loginReq("DEVICE_NUM"))!!
        RequestHeaders.headers()["Authorization"] = AuthTokenInfo.copyFromLoginResp(resp).finalToken()
        val user = api.getUserInfo()
        assertEquals(resp.user_info!!.id, user.id)
        assertFalse(user.mStatus)
    }

    class Events {
        val received = mutableListOf<ResponseExceptionEvent>()
        @Subscribe
        fun on(event: ResponseExceptionEvent) { received += event }
    }

    @Test
    fun envelopeErrorPostsEventAndThrows() = runBlocking {
        val events = Events()
        EventBus.getDefault().register(events)
        val error = runCatching { ApiProvider().mainApi.login(loginReq("WECHAT")) }.exceptionOrNull()
        EventBus.getDefault().unregister(events)
        assertEquals("WECHAT登录服务不可用", (error as RetrofitException).commonResponse?.msg)
        assertTrue(events.received.single().msg.contains("10001"))
    }

    @Test
    fun retriesAfterServerErrors() = runBlocking {
        var requests = 0
        val flaky = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex -> ex.sendResponseHeaders(if (++requests % 3 == 0) 200 else 500, -1); ex.close() }
            start()
        }
        val api = ApiClientConfig().createApi()
        val url = "http://127.0.0.1:${flaky.address.port}/flaky"
        repeat(2) { assertTrue(api.get(url, headers = mapOf(RetryInterceptor.RETRY_COUNT_HEADER to "2")).isSuccessful) }
        flaky.stop(0)
        assertEquals(6, requests)
    }
}
