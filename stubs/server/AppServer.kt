// Stand-in for the app's backend (app-centre, user-centre, pay-centre, ad-centre), which can't be
// had: a small working server on 127.0.0.1 with the endpoints of MainApi, AhzyApi, AdUnitApi and
// the pay call made through ApiService. Answers use the {code,msg,data} envelope (an order's pay
// page and the protocol pages are plain text); state is kept in memory. Settings (system
// properties "server.<key>" when run by main):
//   freeNum=<free uses of a new device, default 0>, switch.<name>=<value> (switches, all off
//   unless set), adUnit.<AdUnitType>=<unit id> (no ads unless set), good.<id>=<name>|<price>|<original
//   price> (replaces the default goods), auditAd.<n>=<image>|<conf>|<confType>.
// Start: java -cp <the app's class path> -Dserver.freeNum=3 server.AppServer [port]; the app is
// pointed at it with -Dapp.server.url=http://127.0.0.1:<port> (app.net.ApiConfig).
package server

import app.net.ApiConfig
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URL
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.Executors

class AppServer(private val settings: Map<String, String> = emptyMap()) {
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val http = HttpServer.create()

    private val freeNums = mutableMapOf<String, Int>()
    private val signDays = mutableMapOf<String, LocalDate>()
    private val users = mutableMapOf<Long, MutableMap<String, Any?>>()
    private val deviceUsers = mutableMapOf<String, Long>()
    private val accessTokens = mutableMapOf<String, Long>()
    private val refreshTokens = mutableMapOf<String, Long>()
    private val orders = mutableMapOf<String, Map<String, Any?>>()
    private var nextUserId = 10000L

    /** Feedback received, each {content, phone, userId}. */
    val feedback = mutableListOf<Map<String, Any?>>()

    val url get() = "http://127.0.0.1:${http.address.port}"

    fun start(port: Int = 0): AppServer {
        http.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.executor = Executors.newCachedThreadPool()
        http.createContext("/") { ex ->
            val (status, body) = try {
                route(ex)
            } catch (e: Exception) {
                500 to envelope(500, e.toString(), null)
            }
            val bytes = (body as? String ?: json.toJson(body)).toByteArray()
            ex.responseHeaders.add("Content-Type", if (body is String) "text/plain; charset=UTF-8" else "application/json; charset=UTF-8")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    private class Call(val ex: HttpExchange, val query: Map<String, String>, val body: Map<*, *>?) {
        fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    }

    private fun route(ex: HttpExchange): Pair<Int, Any?> {
        val query = ex.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val c = Call(ex, query, if (text.isBlank()) null else json.fromJson(text) as? Map<*, *>)
        val endpoint = ex.requestMethod + " " + ex.requestURI.path
        if (endpoint == "POST /app-centre/app/watermark_num/get_url") return getUrl(c)
        return synchronized(this) {
            when (endpoint) {
                "GET /app-centre/app/watermark_num" -> freeNum(c, 0)
                "GET /app-centre/app/watermark_num/add" -> freeNum(c, c.query["num"]?.toInt() ?: 0)
                "DELETE /app-centre/app/watermark_num" -> freeNum(c, -(c.query["num"]?.toInt() ?: 1))
                "POST /user-centre/app/login" -> login(c)
                "POST /user-centre/app/login/phone", "POST /user-centre/app/login/phone/confirm" ->
                    ok(envelope(10001, "本机号码登录服务不可用", null))
                "POST /user-centre/app/token/refresh" -> refreshTokens.remove(c.query["refresh_token"])
                    ?.let { ok(tokens(it)) } ?: unauthorized()
                "GET /user-centre/app/user" -> withUser(c) { ok(it) }
                "POST /user-centre/app/logout" -> withUser(c) {
                    accessTokens.remove(c.header("Authorization")?.removePrefix("Bearer "))
                    ok(null)
                }
                "DELETE /user-centre/app/user" -> withUser(c) { user ->
                    val id = user["id"] as Long
                    users.remove(id)
                    accessTokens.values.removeAll { it == id }
                    refreshTokens.values.removeAll { it == id }
                    deviceUsers.values.removeAll { it == id }
                    ok(null)
                }
                "GET /pay-centre/app/goods" -> ok(goods())
                "POST /pay-centre/app/order" -> withUser(c) { user -> createOrder(c, user) }
                "GET /pay-centre/app/order/status" ->
                    if (orders[c.query["orderId"]] == null) ok(envelope(404, "订单不存在", null))
                    else ok(false) // no payment service here, so no order is ever paid
                "POST /pay-centre/app/huifu-pay/alipay-native" -> withUser(c) {
                    if (orders[c.body?.get("outTradeNo")] == null) ok(envelope(404, "订单不存在", null))
                    else ok("$url/pay-centre/app/huifu-pay/alipay-page?orderId=${c.body?.get("outTradeNo")}")
                }
                "GET /pay-centre/app/huifu-pay/alipay-page" -> orders[c.query["orderId"]]
                    ?.let { 200 to "订单 ${c.query["orderId"]}\n金额 ¥${it["transAmt"]}\n未支付（此处不收款）" } ?: (404 to envelope(404, "订单不存在", null))
                "GET /protocol/user_agreement.html" -> 200 to "用户协议"
                "GET /protocol/privacy_policy.html" -> 200 to "隐私政策"
                "POST /app-centre/app/feedback" -> {
                    val content = c.query["content"]
                    if (content.isNullOrBlank()) ok(envelope(400, "请输入反馈内容", null))
                    else {
                        val userId = accessTokens[c.header("Authorization")?.removePrefix("Bearer ")]
                        feedback += mapOf("content" to content, "phone" to c.query["phone"], "userId" to userId)
                        ok(null)
                    }
                }
                "GET /app-centre/app/switcher" -> ok(setting("switch."))
                "GET /app-centre/app/audit-ad/material" -> ok(mapOf("materials" to setting("auditAd.").values.map {
                    val (image, conf, type) = it.split("|")
                    mapOf("materialUrl" to image, "materialConf" to conf, "materialConfType" to type)
                }))
                "GET /ad-centre/app/ad-unit" -> ok(setting("adUnit.").map { (type, id) ->
                    mapOf("adUnitType" to type, "thirdAdUnitId" to id)
                })
                else -> 404 to envelope(404, "not found: $endpoint", null)
            }
        }
    }

    private fun envelope(code: Int, msg: String, data: Any?) = mapOf("code" to code, "msg" to msg, "data" to data)

    /** 200 with data in the envelope; an envelope given as data is sent as it is. */
    private fun ok(data: Any?): Pair<Int, Any?> =
        200 to if (data is Map<*, *> && data.keys == setOf("code", "msg", "data")) data else envelope(200, "success", data)

    private fun unauthorized() = 401 to envelope(401, "请先登录", null)

    private fun setting(prefix: String) =
        settings.filterKeys { it.startsWith(prefix) }.mapKeys { it.key.removePrefix(prefix) }

    /** The per-device free-use counter: change is added (num), taken (-num) or 0 to read it. */
    private fun freeNum(c: Call, change: Int): Pair<Int, Any?> {
        if (c.header("appId") != ApiConfig.apiKey) return ok(envelope(403, "appId错误", null))
        val device = c.query["deviceNum"] ?: return 400 to envelope(400, "缺少deviceNum", null)
        val left = freeNums.getOrPut(device) { settings["freeNum"]?.toInt() ?: 0 } + change
        if (left < 0) return 400 to envelope(400, "免费次数不足", null)
        freeNums[device] = left
        if (change > 0 && c.query["type"] == "1") signDays[device] = LocalDate.now()
        return ok(mapOf("apiNum" to left, "isSign" to (signDays[device] == LocalDate.now())))
    }

    /** Checks the signature the app sends, reads the shared page and finds its video or images. */
    private fun getUrl(c: Call): Pair<Int, Any?> {
        val link = c.body?.get("url") as? String
        val timestamp = c.header("timestamp")
        if (link == null || timestamp == null || c.header("data") != md5(link + timestamp + ApiConfig.apiSecret)) {
            return ok(envelope(403, "签名错误", null))
        }
        val page = try {
            (URL(link).openConnection() as HttpURLConnection).run {
                connectTimeout = 10000
                readTimeout = 10000
                inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            }
        } catch (e: Exception) {
            return ok(envelope(500, "链接无法访问，请检查链接", null))
        }
        val metas = Regex("<meta\\s[^>]*>", RegexOption.IGNORE_CASE).findAll(page).associate { m ->
            fun attr(name: String) = Regex("$name\\s*=\\s*[\"']([^\"']*)", RegexOption.IGNORE_CASE).find(m.value)?.groupValues?.get(1)
            (attr("property") ?: attr("name")).orEmpty().lowercase() to attr("content")
        }
        fun tags(tag: String) = Regex("<$tag\\s[^>]*?src\\s*=\\s*[\"']([^\"']+)", RegexOption.IGNORE_CASE)
            .findAll(page).map { it.groupValues[1] }.toList()
        fun absolute(address: String) = URI(link).resolve(address.replace("&amp;", "&")).toString()
        val video = (metas["og:video"] ?: metas["og:video:url"] ?: (tags("video") + tags("source")).firstOrNull())?.let(::absolute)
        val images = (listOfNotNull(metas["og:image"]).ifEmpty { tags("img") }).map(::absolute)
        if (video == null && images.isEmpty()) return ok(envelope(500, "此链接无法解析", null))
        val title = metas["og:title"] ?: Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE).find(page)?.groupValues?.get(1)?.trim()
        val content = mapOf("title" to title, "cover" to images.firstOrNull(), "video" to video, "url" to (video ?: images.first()), "images" to images)
        return ok(mapOf("type" to if (video != null) "video" else "image", "content" to content))
    }

    /** A device login makes (or finds) the device's user; other logins need a sign-in service. */
    private fun login(c: Call): Pair<Int, Any?> {
        val provider = c.body?.get("provider") as? String
        val device = c.body?.get("device_imei") as? String
        if (provider != "DEVICE_NUM" || device.isNullOrEmpty()) return ok(envelope(10001, "${provider}登录服务不可用", null))
        val id = deviceUsers.getOrPut(device) {
            val id = nextUserId++
            users[id] = mutableMapOf("id" to id, "packetId" to null, "mStatus" to false, "expireTime" to null,
                "avatarUrl" to null, "nickName" to "用户$id")
            id
        }
        return ok(tokens(id))
    }

    private fun tokens(userId: Long): Map<String, Any?> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = userId
        refreshTokens[refresh] = userId
        return mapOf("access_token" to access, "token_type" to "Bearer", "refresh_token" to refresh,
            "expires_in" to 7 * 24 * 3600, "user_info" to users[userId])
    }

    private fun withUser(c: Call, block: (Map<String, Any?>) -> Pair<Int, Any?>): Pair<Int, Any?> {
        val user = accessTokens[c.header("Authorization")?.removePrefix("Bearer ")]?.let { users[it] }
        return if (user == null) unauthorized() else block(user)
    }

    private fun goods(): List<Map<String, Any?>> =
        setting("good.").ifEmpty { mapOf("1" to "月度会员|19.9|39.9", "2" to "年度会员|99.0|199.0") }.map { (id, value) ->
            val (name, price, originalPrice) = value.split("|")
            mapOf("id" to id.toLong(), "name" to name, "price" to price.toDouble(), "originalPrice" to originalPrice.toDouble())
        }

    /** The order is kept, unpaid, at the server's price of the product. */
    private fun createOrder(c: Call, user: Map<String, Any?>): Pair<Int, Any?> {
        val productId = (c.body?.get("productId") as? Number)?.toLong()
        val good = goods().firstOrNull { it["id"] == productId } ?: return ok(envelope(404, "商品不存在", null))
        val orderId = UUID.randomUUID().toString().replace("-", "")
        orders[orderId] = mapOf("userId" to user["id"], "productId" to productId, "type" to c.body?.get("type"), "transAmt" to good["price"], "paid" to false)
        return ok(mapOf("orderId" to orderId, "transAmt" to good["price"]))
    }

    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val settings = System.getProperties().stringPropertyNames().filter { it.startsWith("server.") }
                .associate { it.removePrefix("server.") to System.getProperty(it) }
            val server = AppServer(settings).start(args.getOrNull(0)?.toInt() ?: 8080)
            println("App server stand-in on ${server.url}")
        }
    }
}
