package standin.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the servers the app talks to and that can't be had here: the app's REST services,
 * each under its own path prefix (`/gateway/`, `/order/`, `/product/`, `/catalog/`, `/home/`,
 * `/user/`, `/payment/`, `/subscription/`, `/calendar/`), and the card-token endpoint (`/tokens`).
 * It answers from an in-memory [Store], so later calls see what earlier ones wrote. Requests are
 * handled one at a time on the server's own thread.
 */
class BackendStandIn private constructor(private val server: HttpServer, val store: Store) {
    val baseUrl = "http://127.0.0.1:${server.address.port}"

    fun stop() = server.stop(0)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, store: Store = Store()): BackendStandIn {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val router = Router(routes(), store)
            server.createContext("/") { router.serve(it) }
            server.start()
            return BackendStandIn(server, store)
        }

        /** Runs it as a separate process: `main [port]` prints the base URL for `-Dbackend.url`. */
        @JvmStatic
        fun main(args: Array<String>) = println(start(args.firstOrNull()?.toInt() ?: 0).baseUrl)
    }
}

/** A failed call: the status and the message the app reads from the error body. */
class Fail(val status: Int, message: String, val errorCode: Int = status, val category: Int = 0) : Exception(message)

fun fail(status: Int, message: String, errorCode: Int = status, category: Int = 0): Nothing =
    throw Fail(status, message, errorCode, category)

/** A file the app uploaded, kept as it came (its type and bytes) and served back as it is. */
class Upload(val type: String, val bytes: ByteArray)

/** A body sent with a status other than 200. */
class Reply(val status: Int, val body: Any?, val location: String? = null)

class Route(val method: String, pattern: String, val handle: Call.() -> Any?) {
    private val segments = pattern.trim('/').split('/')
    val params = segments.count { it.startsWith("{") }

    /** Path segments match case-insensitively, as the app writes one route in several casings. */
    fun match(method: String, path: List<String>): Map<String, String>? {
        if (method != this.method || path.size != segments.size) return null
        val found = HashMap<String, String>()
        for ((s, p) in segments.zip(path)) {
            if (s.startsWith("{")) found[s.trim('{', '}')] = p else if (!s.equals(p, true)) return null
        }
        return found
    }
}

/** One request as the routes see it; body fields and query names are looked up ignoring case. */
class Call(private val ex: HttpExchange, private val path: Map<String, String>, val store: Store) {
    val method: String = ex.requestMethod
    val bytes: ByteArray = ex.requestBody.readBytes()
    val query: Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        .toSortedMap(String.CASE_INSENSITIVE_ORDER)
    val json: JsonElement? by lazy {
        if (isMultipart) null else String(bytes).takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }
    }
    private val isMultipart get() = header("Content-Type")?.startsWith("multipart/") == true
    /** Text parts of a multipart body by name, its file parts, and their number. */
    val parts: Map<String, String> by lazy { multipart().first }
    val uploads: List<Upload> by lazy { multipart().second }
    val files: Int get() = uploads.size

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    fun path(name: String): Int = path[name]?.toIntOrNull() ?: fail(400, "Invalid $name")
    fun pathText(name: String): String = path[name].orEmpty()
    fun q(name: String): String? = query[name]
    fun qi(name: String): Int? = query[name]?.toIntOrNull()
    fun field(name: String, from: JsonElement? = json): JsonElement? =
        (from as? JsonObject)?.entrySet()?.firstOrNull { it.key.equals(name, true) }?.value?.takeUnless { it.isJsonNull }
    fun str(name: String, from: JsonElement? = json): String? = field(name, from)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun int(name: String, from: JsonElement? = json): Int? = str(name, from)?.toDoubleOrNull()?.toInt()
    fun bool(name: String, from: JsonElement? = json): Boolean? = str(name, from)?.toBoolean()

    val isArabic get() = header("lang") == "0"
    val user: User? get() = store.userByToken(header("Authorization")?.removePrefix("Bearer ")?.trim())
    fun user(): User = user ?: fail(401, "Please log in first")
    /** Whose cart: the signed-in user, else the installation id the app sends as uniqID. */
    val owner: String get() = user?.let { "u${it.id}" } ?: "g${header("uniqID").orEmpty()}"
    val ops: Ops get() = store.ops(header("opsId")?.toIntOrNull())

    private fun multipart(): Pair<Map<String, String>, List<Upload>> {
        val boundary = header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return emptyMap<String, String>() to emptyList()
        val text = String(bytes, Charsets.ISO_8859_1)
        val fields = HashMap<String, String>()
        val files = mutableListOf<Upload>()
        for (part in text.split("--$boundary").drop(1).dropLast(1)) {
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val body = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            if ("filename=" in head) files += Upload(Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1) ?: "application/octet-stream", body)
            else fields[name] = String(body)
        }
        return fields to files
    }
}

class Router(routes: List<Route>, private val store: Store) {
    // Fixed segments win over placeholders, e.g. "api/Category/addons" over "api/Category/{id}".
    private val routes = routes.sortedBy { it.params }
    private val gson = GsonBuilder().create()

    fun serve(ex: HttpExchange) {
        var status = 200
        val body: Any? = try {
            val path = ex.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
            val (route, params) = routes.firstNotNullOfOrNull { r -> r.match(ex.requestMethod, path)?.let { r to it } }
                ?: fail(404, "No such endpoint: ${ex.requestMethod} ${ex.requestURI.rawPath}")
            when (val result = route.handle(Call(ex, params, store))) {
                is Reply -> result.body.also { status = result.status; result.location?.let { ex.responseHeaders.add("Location", it) } }
                Unit -> emptyMap<String, Any>()
                else -> result
            }
        } catch (e: Fail) {
            status = e.status
            mapOf("message" to e.message, "Message" to e.message, "title" to e.message,
                "code" to e.status, "errorCode" to e.errorCode, "error_category" to e.category)
        } catch (e: Exception) {
            status = 500
            mapOf("message" to (e.message ?: e.javaClass.simpleName))
        }
        // Bytes are a picture (the images route), an upload goes back as it came; a part built as JSON is written as
        // it is, its nulls included; the other parts go as JSON with null fields left out.
        val bytes = (body as? Upload)?.bytes ?: body as? ByteArray ?: tree(body).toString().toByteArray()
        ex.responseHeaders.add("Content-Type", (body as? Upload)?.type ?: if (body is ByteArray) "image/png" else "application/json; charset=utf-8")
        ex.responseHeaders.add("Cache-Control", "no-store")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun tree(body: Any?): JsonElement = when (body) {
        is JsonElement -> body
        is Map<*, *> -> JsonObject().apply { body.forEach { (k, v) -> if (v != null) add(k.toString(), tree(v)) } }
        is List<*> -> JsonArray().apply { body.forEach { add(tree(it)) } }
        else -> gson.toJsonTree(body)
    }
}
