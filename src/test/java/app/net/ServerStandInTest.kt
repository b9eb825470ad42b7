package app.net

import app.event.ResponseExceptionEvent
import app.json.MoshiProvider
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.data.bean.LoginReq
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import server.AppServer
import java.lang.reflect.Type
import java.net.InetSocketAddress

/** The app's Retrofit interfaces against the server stand-in on 127.0.0.1. */
class ServerStandInTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and port.
     */
    private val server = AppServer().start().also { ApiConfig.setServerUrl(it.url) }

    @After
    fun stop() {
        server.stop()
    }

    private fun loginReq(provider: String) =
        LoginReq(null, "app", "device-1", null, null, provider, null, 1)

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
        // Unregistering before the asserts keeps a failing assert from leaving the subscriber on
        // the bus.
        EventBus.getDefault().unregister(events)
        assertEquals("WECHAT登录服务不可用", (error as RetrofitException).commonResponse?.msg)
        assertTrue(events.received.single().msg.contains("10001"))
    }

    @Test
    fun retriesAfterServerErrors() = runBlocking {
        var requests = 0
        val flaky = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Every third request gets 200. With two retries the first call takes requests 1 to 3,
            // and the second call takes requests 4 to 6.
            createContext("/") { ex -> ex.sendResponseHeaders(if (++requests % 3 == 0) 200 else 500, -1); ex.close() }
            start()
        }
        val api = ApiClientConfig().createApi()
        val url = "http://127.0.0.1:${flaky.address.port}/flaky"
        assertTrue(api.get(url, headers = mapOf(RetryInterceptor.RETRY_COUNT_HEADER to "2")).isSuccessful)
        assertTrue(api.get(url).isSuccessful) // the header's count lasts for later calls
        flaky.stop(0)
        // Six requests in all shows that neither call stopped early or went past its third
        // request.
        assertEquals(6, requests)
    }

    @Test
    fun bareBodiesAndNullDataConvert() {
        val factory = MoshiConverterFactory.create(MoshiProvider.moshi())
        // Converts text bodies directly, with no HTTP involved.
        fun convert(type: Type, body: String): Any? = factory.responseBodyConverter(type, arrayOf(), null)!!.convert(body.toResponseBody())
        val map = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        val list = Types.newParameterizedType(List::class.java, String::class.java)
        assertEquals(mapOf("a" to "b"), convert(map, """{"a":"b"}"""))
        val noData = """{"code":200,"msg":"ok","data":null}"""
        // An envelope with null data converts to null for a map.
        assertNull(convert(map, noData))
        // The list is changed and then converted again, and the empty result shows that each
        // conversion yields a new list.
        @Suppress("UNCHECKED_CAST")
        (convert(list, noData) as MutableList<String>).add("x")
        assertEquals(emptyList<String>(), convert(list, noData))
    }
}
