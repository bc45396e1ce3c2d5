// Stand-in for the app's backend (the api/oauth hosts of AuthorizationAPIs and PublicAPIs, the image server,
// the Naver profile API and the shop/result web pages), which can't be had: a small HTTP server on the JDK's
// own com.sun.net.httpserver, on 127.0.0.1 at a port chosen at start, doing the work in memory from
// stubserver/data.json. The app reaches it through its api-url setting (system property teltavan.api.url,
// set to baseUrl). Requests are identified by X-Lemon-Identity; SigV4 signatures are not checked.
// Start it alone: see main() below.
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class BackendServer private constructor() {

    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val routes = mutableListOf<Route>()

    /** The base URL the app's setting takes, e.g. http://127.0.0.1:41234/ */
    val baseUrl: String = "http://127.0.0.1:${http.address.port}/"

    /** The data, as the requests so far have left it. */
    val store: Store = Store.load(baseUrl)

    init {
        AccountRoutes(store).register(this)
        CatalogRoutes(store).register(this)
        BoardRoutes(store).register(this)
        SocialRoutes(store).register(this)
        ServiceRoutes(store).register(this)
        WebRoutes(store).register(this)
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-backend").apply { isDaemon = true } }
    }

    /** Paths ("POST /img-v1/upload", matched as routes are, a trailing slash aside) answered 503, as a server out of service answers: a test adds one and removes it. */
    val outOfService: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    fun route(method: String, pattern: String, handler: (Call) -> Reply) {
        routes += Route(method, pattern.trim('/').split('/').filter { it.isNotEmpty() }, handler)
    }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val segments = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
            val method = exchange.requestMethod.uppercase()
            val matched = routes.firstNotNullOfOrNull { r -> r.match(method, segments)?.let { r to it } }
            if ("$method /${segments.joinToString("/")}" in outOfService) {
                Reply.error(503, "out of service")
            } else if (matched == null) {
                Reply.error(404, "no route ${exchange.requestMethod} ${exchange.requestURI.rawPath}")
            } else {
                val call = Call(exchange, matched.second, store)
                synchronized(store) { matched.first.handler(call) }
            }
        } catch (e: HttpError) {
            Reply.error(e.status, e.message ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            Reply.error(500, e.toString())
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        val bytes = reply.bytes
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private class Route(val method: String, val pattern: List<String>, val handler: (Call) -> Reply) {
        fun match(method: String, segments: List<String>): Map<String, String>? {
            if (method != this.method || segments.size != pattern.size) return null
            val params = mutableMapOf<String, String>()
            for ((p, s) in pattern.zip(segments)) {
                if (p.startsWith("{")) params[p.trim('{', '}')] = s else if (p != s) return null
            }
            return params
        }
    }

    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().create()

        /** Starts a server on the data of stubserver/data.json. */
        fun start(): BackendServer = BackendServer().also { it.http.start() }

        private var shared: BackendServer? = null

        /** One server for the whole test run, started on first use. */
        @Synchronized
        fun shared(): BackendServer = shared ?: start().also { shared = it }

        /** Starts the server alone and prints its base URL; it runs until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start()
            println("Backend stand-in listening on ${server.baseUrl} (set -Dteltavan.api.url=${server.baseUrl} for the app)")
            Thread.currentThread().join()
        }
    }
}

/** An error answer: the status the app checks, with a message. */
class HttpError(val status: Int, message: String) : RuntimeException(message)

class Reply(val status: Int, val bytes: ByteArray, val contentType: String) {
    companion object {
        fun json(value: JsonElement?, status: Int = 200) =
            Reply(status, BackendServer.gson.toJson(value ?: JsonNull.INSTANCE).toByteArray(), "application/json; charset=utf-8")
        fun ok() = json(JsonObject())
        fun error(status: Int, message: String) = json(JsonObject().apply { addProperty("message", message) }, status)
        fun html(page: String) = Reply(200, page.toByteArray(), "text/html; charset=utf-8")
    }
}

/** One request: its path parameters, query, body and the user named by X-Lemon-Identity. */
class Call(private val exchange: HttpExchange, private val params: Map<String, String>, private val store: Store) {
    val rawBody: ByteArray = exchange.requestBody.use { it.readBytes() }
    val query: Map<String, String> = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
        val kv = it.split('=', limit = 2)
        URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
    }

    fun path(name: String): String = params.getValue(name)
    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun int(name: String, default: Int): Int = q(name)?.toIntOrNull() ?: default
    fun flag(name: String): Boolean = q(name).let { it == "true" || it == "1" }

    val body: JsonElement by lazy {
        if (rawBody.isEmpty()) JsonObject() else JsonParser.parseString(String(rawBody, Charsets.UTF_8))
    }
    val obj: JsonObject get() = body.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    /** The signed-in user, or null before sign-in. */
    val user: JsonObject? get() = header("X-Lemon-Identity")?.let { store.userByIdentityToken(it) }
    /** The signed-in user; 401 when the request carries no valid identity. */
    val me: JsonObject get() = user ?: throw HttpError(401, "sign-in required")

    /** Pages a list as the app asks for it: page from 0, limit per page. */
    fun page(list: List<JsonElement>, defaultLimit: Int = 20): JsonObject = store.page(list, int("limit", defaultLimit), int("page", 0))

    /** The parts of a multipart/form-data body: (field name, file name, content type, bytes). */
    fun parts(): List<Part> {
        val type = header("Content-Type") ?: return emptyList()
        val boundary = type.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return emptyList()
        val text = String(rawBody, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
            val headerEnd = chunk.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val headers = chunk.substring(0, headerEnd)
            val content = chunk.substring(headerEnd + 4).removeSuffix("\r\n")
            val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
            Part(
                Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: "",
                Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1),
                headers.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim(),
                content.toByteArray(Charsets.ISO_8859_1)
            )
        }
    }

    class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)
}

