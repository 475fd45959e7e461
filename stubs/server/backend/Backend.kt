package backend

/*
 * Stand-in for the app's backend, which can't be had here: its REST API (api/), mall pay host (mall/),
 * upload host (upload/), H5 pages (h5/, mall-h5/) and voice websocket (ws/voice/), served by okhttp's
 * MockWebServer on 127.0.0.1. Backend.start() starts it once per JVM and points every HostCommon host at it.
 *
 * Requests: params in the query string (GET/DELETE) or a form body (POST/PATCH/PUT), as the com.zee HTTP
 * stand-in sends them (JSON bodies are read too); the token is "Authorization: Bearer <token>" (mall:
 * "authori-zation"). Answers: the envelope {success, status, result, errors{code, message}}; a missing or
 * unknown token gets errors.code 20101. State is in memory, per account and per baby; every answer is
 * computed from what was sent and stored. Billing (mall order pay, VIP order) answers unpaid orders that
 * only a test's own call (markPaid) can mark paid. The mall host puts its answer under "data", not "result".
 */

import com.app.core.http.HostCommon
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicLong

class ApiError(val code: Int, message: String) : Exception(message)

/** One request as the routes see it. */
class Call(val method: String, val path: String, val params: Map<String, String>, val groups: List<String>,
           val baby: Baby?, val request: RecordedRequest) {
    fun str(key: String) = params[key].orEmpty()
    fun long(key: String) = params[key]?.toDoubleOrNull()?.toLong() ?: 0L
    fun need(key: String) = params[key]?.takeIf { it.isNotBlank() } ?: throw ApiError(10001, "缺少参数 $key")
    fun baby() = baby ?: throw ApiError(20101, "请先登录")
}

/** A baby's profile and its stored rows, one list of rows per kind. */
class Baby(val account: Account, val id: String, val token: String) {
    val profile = linkedMapOf<String, Any?>()
    private val tables = HashMap<String, MutableList<MutableMap<String, Any?>>>()

    fun rows(kind: String) = tables.getOrPut(kind) { mutableListOf() }
    fun insert(kind: String, row: Map<String, Any?>): MutableMap<String, Any?> {
        val stored = LinkedHashMap(row)
        stored["id"] = Backend.nextId()
        stored["user_id"] = id
        stored["addtime"] = System.currentTimeMillis() / 1000
        rows(kind).add(stored)
        return stored
    }
    fun find(kind: String, rowId: String) = rows(kind).firstOrNull { it["id"].toString() == rowId }
        ?: throw ApiError(40401, "记录不存在")
    fun delete(kind: String, rowId: String) { rows(kind).remove(find(kind, rowId)) }
}

class Account(val cellphone: String, val userId: String) {
    val mallToken = "mall_" + Backend.nextId()
    val hxkey = "hx" + Backend.nextId()
    val babies = mutableListOf<Baby>()
    val feedback = mutableListOf<String>()
}

object Backend : Dispatcher() {
    private val ids = AtomicLong(1000)
    fun nextId() = ids.incrementAndGet().toString()

    private val gson = Gson()
    private var server: MockWebServer? = null
    val smsCodes = HashMap<String, String>()
    private val accounts = HashMap<String, Account>()
    private val tokens = HashMap<String, Baby>()
    val files = HashMap<String, ByteArray>()
    /** The intent the voice stand-in returns with `recognized`; only a test's own call sets it. */
    @Volatile var voiceIntent: Map<String, Any?>? = null

    private class Route(val method: String, val pattern: Regex, val auth: Boolean, val handle: (Call) -> Any?)
    private val routes = mutableListOf<Route>()

    /** Registers a handler; `{}` in the path matches one segment, handed on in Call.groups. */
    fun route(method: String, path: String, auth: Boolean = true, handle: (Call) -> Any?) {
        routes += Route(method, Regex(Regex.escape(path).replace("{}", "\\E([^/]+)\\Q")), auth, handle)
    }

    @Synchronized
    fun start(): Backend {
        if (server == null) {
            server = MockWebServer().also { it.dispatcher = this; it.start(InetAddress.getByName("127.0.0.1"), 0) }
            Routes.install()
        }
        val base = url("/")
        HostCommon.HOST_TAOTAL_PATH = base + "api/"
        HostCommon.HOST_PATH_API = base + "mall/"
        HostCommon.HOST_PATH = base + "h5"
        HostCommon.HOST_PATH_H5 = base + "mall-h5"
        HostCommon.HOST_UPLOAD_PATH = base + "upload/upload"
        HostCommon.HOST_VOICE_WS_PATH = base.replace("http://", "ws://") + "ws/voice/"
        return this
    }

    fun url(path: String) = "http://127.0.0.1:${server!!.port}$path"

    /** Forgets every account, code, file and row, for the next test. */
    @Synchronized
    fun reset() {
        smsCodes.clear(); accounts.clear(); tokens.clear(); files.clear(); voiceIntent = null
    }

    /** The SMS code last issued to a phone number (the start run prints it, tests read it). */
    @Synchronized
    fun smsCode(cellphone: String) = smsCodes[cellphone]

    @Synchronized
    fun account(cellphone: String) = accounts.getOrPut(cellphone) {
        Account(cellphone, nextId()).also { account -> newBaby(account) }
    }

    fun newBaby(account: Account): Baby {
        val baby = Baby(account, nextId(), "tk_" + nextId() + "_" + System.nanoTime())
        baby.profile.putAll(Profiles.blank(account, baby))
        account.babies += baby
        tokens[baby.token] = baby
        return baby
    }

    /** Every baby with a live token (counts shared by all accounts, such as booked follow-up slots). */
    fun babies(): Collection<Baby> = tokens.values

    fun deleteAccount(account: Account) {
        accounts.remove(account.cellphone)
        account.babies.forEach { tokens.remove(it.token) }
    }

    /** A test's own call: marks an order paid; nothing in the app can. */
    @Synchronized
    fun markPaid(orderId: String) {
        tokens.values.forEach { baby -> baby.rows("orders").firstOrNull { it["order_id"] == orderId }?.set("paid", true) }
    }

    fun json(value: Any?): String = gson.toJson(value)

    fun envelope(result: Any?) = json(mapOf("success" to true, "status" to 200, "result" to result, "errors" to null))

    fun failure(code: Int, message: String) =
        json(mapOf("success" to false, "status" to code, "result" to null, "errors" to mapOf("code" to code, "message" to message)))

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val segments = url.encodedPath.split('/').filter { it.isNotEmpty() }
        val host = segments.firstOrNull().orEmpty()
        val path = segments.drop(1).joinToString("/") { URLDecoder.decode(it, "UTF-8") }
        return when (host) {
            "api", "mall" -> api(host, path, request)
            "upload" -> MockResponse().setBody(Uploads.store(request))
            "files" -> files[path]?.let { MockResponse().setBody(okio.Buffer().write(it)) } ?: MockResponse().setResponseCode(404)
            "ws" -> MockResponse().withWebSocketUpgrade(VoiceSocket())
            else -> MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h3>${url.encodedPath}</h3><p>${url.query.orEmpty()}</p></body></html>")
        }
    }

    private fun api(host: String, path: String, request: RecordedRequest): MockResponse {
        val method = request.method!!
        val params = params(request)
        val header = request.getHeader(if (host == "mall") "authori-zation" else "Authorization").orEmpty()
        val token = header.removePrefix("Bearer").trim()
        val baby = if (host == "mall") tokens.values.firstOrNull { it.account.mallToken == token } else tokens[token]
        val key = if (host == "mall") "mall/$path" else path
        for (route in routes) {
            val match = route.pattern.matchEntire(key) ?: continue
            if (route.method != method) continue
            return try {
                if (route.auth && baby == null) throw ApiError(20101, "登录已失效，请重新登录")
                val result = route.handle(Call(method, key, params, match.groupValues.drop(1), baby, request))
                // The mall host answers under "data", where MainShopPostOrderPayResult reads it.
                val body = if (host == "mall") json(mapOf("success" to true, "status" to 200, "data" to result)) else envelope(result)
                MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            } catch (e: ApiError) {
                MockResponse().setHeader("Content-Type", "application/json").setBody(failure(e.code, e.message.orEmpty()))
            }
        }
        return MockResponse().setResponseCode(404).setBody(failure(404, "no such path: $method $key"))
    }

    private fun params(request: RecordedRequest): Map<String, String> {
        val params = linkedMapOf<String, String>()
        val url = request.requestUrl!!
        url.queryParameterNames.forEach { params[it] = url.queryParameter(it).orEmpty() }
        val body = request.body.readUtf8()
        val type = request.getHeader("Content-Type").orEmpty()
        when {
            body.isBlank() -> Unit
            type.contains("json") || body.trimStart().startsWith("{") ->
                JsonParser.parseString(body).asJsonObject.entrySet().forEach { (k, v) ->
                    params[k] = if (v.isJsonPrimitive) v.asString else v.toString()
                }
            !type.startsWith("multipart") -> body.split('&').filter { it.isNotEmpty() }.forEach {
                val pair = it.split('=', limit = 2)
                params[URLDecoder.decode(pair[0], "UTF-8")] = URLDecoder.decode(pair.getOrElse(1) { "" }, "UTF-8")
            }
        }
        return params
    }

    /** Reads a data file of the stand-in (stubs/server/backend/data). */
    fun data(name: String): String = File(System.getProperty("user.dir"), "stubs/server/backend/data/$name").readText()

    /** The voice websocket: `connected`, then a text frame answered with `recognized` (empty text) and a `workflow_response`. */
    private class VoiceSocket : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send(json(mapOf("type" to "connected")))
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val frame = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
            when (frame.get("type")?.asString) {
                "text" -> {
                    val said = frame.get("text")?.asString.orEmpty()
                    // The app shows what was typed itself; an empty text adds no second bubble.
                    webSocket.send(json(mapOf("type" to "recognized", "text" to "", "normalized_text" to "", "intent" to voiceIntent)))
                    webSocket.send(json(mapOf("type" to "workflow_response", "text" to "已收到：$said")))
                }
                "audio" -> webSocket.send(json(mapOf("type" to "error", "message" to "not recognised")))
                "ping" -> webSocket.send(json(mapOf("type" to "pong")))
            }
        }
    }
}

/** Runs the stand-in alone (README: "The backend stand-in alone") until the process is stopped. */
fun main() {
    Backend.start()
    println("Backend stand-in on " + Backend.url("/") + " (api/, mall/, upload/, h5/, mall-h5/, ws/voice/)")
    Thread.currentThread().join()
}
