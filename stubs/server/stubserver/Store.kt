// Part of the backend stand-in (see BackendServer): the in-memory data, loaded from stubserver/data.json, with
// the users, identity tokens, per-user activities (likes, marks, follows, blocks, reports, views …) and the
// views of users the app reads.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.atomic.AtomicLong

class Store(private val data: JsonObject, val baseUrl: String) {

    private val ids = AtomicLong(System.currentTimeMillis() / 1000 * 1000)
    private val identityTokens = mutableMapOf<String, String>()
    private val acts = linkedMapOf<String, JsonObject>()
    val images = mutableMapOf<String, Pair<String, ByteArray>>()

    init {
        for (a in coll("activities")) acts[key(a.str("kind")!!, a.str("targetId")!!, a.str("userId")!!)] =
            a.deepCopy().apply { if (!has("createdAt")) addProperty("createdAt", now()) }
        // A user of data.json may carry an identity token that is valid from the start (for a device already signed in).
        for (u in coll("users")) u.str("identityToken")?.let { identityTokens[it] = u.str("id")!! }
    }

    fun coll(name: String): MutableList<JsonObject> {
        if (!data.has(name)) data.add(name, JsonArray())
        return Collection(data.getAsJsonArray(name))
    }

    fun find(name: String, id: String): JsonObject? = coll(name).firstOrNull { it.str("id") == id }
    fun get(name: String, id: String): JsonObject = find(name, id) ?: throw HttpError(404, "no $name $id")
    fun newId(prefix: String = ""): String = prefix + ids.incrementAndGet()
    fun now(): Long = System.currentTimeMillis()

    fun page(list: List<JsonElement>, limit: Int, page: Int): JsonObject = JsonObject().apply {
        addProperty("total", list.size)
        addProperty("limit", limit)
        addProperty("page", page)
        add("list", JsonArray().apply { list.drop(page * limit).take(limit).forEach { add(it) } })
    }

    // --- users and sign-in ---

    fun userByIdentityToken(token: String): JsonObject? = identityTokens[token]?.let { find("users", it) }

    /** Finds or creates the user of a provider account and issues a new identity token and keys for it. */
    fun signIn(provider: String, accessToken: String): JsonObject {
        val parts = accessToken.split(':')
        val account = if (parts.size >= 2 && parts[0] == provider) parts[1] else accessToken
        val socialId = "$provider:$account"
        val user = coll("users").firstOrNull { it.str("socialId") == socialId } ?: JsonObject().also {
            val id = newId("u")
            it.addProperty("id", id)
            it.addProperty("identityId", "ap-northeast-2:$id")
            it.addProperty("socialId", socialId)
            it.addProperty("provider", provider)
            it.addProperty("email", if (account.contains('@')) account else "$account@$provider.example")
            it.addProperty("createdAt", now())
            it.add("extra", JsonObject().apply { addProperty("agreed", 0) })
            it.add("profile", JsonObject())
            it.add("social", JsonObject())
            coll("users").add(it)
        }
        return credential(user)
    }

    fun credential(user: JsonObject): JsonObject {
        val token = "idt-${user.str("id")}-${newId()}"
        identityTokens[token] = user.str("id")!!
        return JsonObject().apply {
            addProperty("authId", "auth-${user.str("id")}")
            addProperty("accountId", user.str("id"))
            addProperty("identityPoolId", "ap-northeast-2:local-pool")
            addProperty("identityId", user.str("identityId"))
            addProperty("identityToken", token)
            add("credential", JsonObject().apply {
                addProperty("AccessKeyId", "LOCALKEY" + user.str("id"))
                addProperty("SecretKey", "local-secret-" + newId())
                addProperty("SessionToken", "local-session-" + newId())
                addProperty("Expiration", java.time.Instant.ofEpochMilli(now() + 3_600_000).toString())
            })
        }
    }

    fun userByAuthId(authId: String): JsonObject? = find("users", authId.removePrefix("auth-"))

    /** The user as the social screens read it (Social), with the viewer's activity towards them. */
    fun social(user: JsonObject, viewer: JsonObject?): JsonObject {
        val id = user.str("id")!!
        val s = user.o("social")
        return JsonObject().apply {
            addProperty("id", id)
            addProperty("feedId", s.str("feedId"))
            addProperty("nick", s.str("nick") ?: user.str("nick"))
            addProperty("name", user.str("name"))
            addProperty("text", s.str("text"))
            addProperty("link", s.str("link"))
            addProperty("badge", s.str("badge"))
            addProperty("image", s.str("image") ?: user.o("extra").str("profileImage"))
            addProperty("background", s.str("background"))
            addProperty("followings", targets("follow", id).size)
            addProperty("followers", count("follow", id))
            addProperty("createdAt", user.long("createdAt"))
            addProperty("updatedAt", user.long("updatedAt"))
            addProperty("deletedAt", 0)
            add("sns\$", s.get("sns\$") ?: JsonObject())
            val e = user.o("extra")
            val p = user.o("profile")
            add("extra", JsonObject().apply {
                addProperty("color1", e.str("color1")); addProperty("color2", e.str("color2"))
                addProperty("temperature", e.str("temperature") ?: p.str("temperature"))
                addProperty("season", p.str("season")); addProperty("skinTone", p.str("skinTone"))
                addProperty("styleColor", p.str("styleColor")); addProperty("color", p.str("color") ?: colorKey(e.str("color1")))
            })
            add("\$review", JsonObject().apply { addProperty("liked", coll("reviews").filter { it.str("authorId") == id }.sumOf { count("review-like", it.str("id")!!) }) })
            add("\$feed", JsonArray().apply { add(JsonObject().apply { addProperty("count", coll("feeds").count { it.str("userId") == id }) }) })
            if (viewer != null) add("Activity", activity("follow", id, viewer))
        }
    }

    /** "spring/light/55" or "summer_mute/…" → "spring_light", "summer_mute". */
    fun colorKey(color: String?): String? {
        val parts = color?.lowercase()?.split('/') ?: return null
        return if (parts[0].contains('_') || parts.size < 2) parts[0].replace(' ', '_') else "${parts[0]}_${parts[1]}"
    }

    /** The account as POST /v1/accounts/0/profile returns it (Profile). */
    fun profile(user: JsonObject): JsonObject = JsonObject().apply {
        val id = user.str("id")
        val e = user.o("extra")
        addProperty("id", id); addProperty("identityId", user.str("identityId")); addProperty("authId", "auth-$id")
        addProperty("nick", user.str("nick") ?: user.o("social").str("nick") ?: "")
        addProperty("email", user.str("email")); addProperty("gender", user.str("gender")); addProperty("name", user.str("name"))
        addProperty("phone", user.str("phone")); addProperty("socialId", user.str("socialId")); addProperty("deviceId", user.str("deviceId") ?: "")
        addProperty("domain", "teltavan"); addProperty("stereo", "user"); addProperty("type", user.str("provider") ?: "")
        addProperty("createdAt", user.long("createdAt")); addProperty("updatedAt", user.long("updatedAt")); addProperty("deletedAt", 0)
        addProperty("useShop", user.get("useShop")?.asBoolean ?: false)
        add("profile", user.o("profile").deepCopy())
        add("extra", e.deepCopy())
        add("\$user", JsonObject().apply {
            addProperty("id", id); addProperty("identityId", user.str("identityId"))
            addProperty("feedId", user.o("social").str("feedId")); addProperty("nick", user.o("social").str("nick") ?: user.str("nick"))
            addProperty("name", user.str("name")); addProperty("text", user.o("social").str("text"))
            addProperty("image", user.o("social").str("image") ?: e.str("profileImage")); addProperty("background", user.o("social").str("background"))
            addProperty("createdAt", user.long("createdAt")); addProperty("updatedAt", user.long("updatedAt")); addProperty("deletedAt", 0)
            user.get("subscription")?.let { add("Subscription", it) }
        })
        add("\$account", JsonObject().apply {
            addProperty("id", id); addProperty("userId", id); addProperty("identityId", user.str("identityId")); addProperty("accountId", id)
            addProperty("nick", user.str("nick")); addProperty("isKioskEnabled", user.get("isKioskEnabled")?.asBoolean ?: false)
            addProperty("createdAt", user.long("createdAt")); addProperty("updatedAt", user.long("updatedAt")); addProperty("deletedAt", 0)
            addProperty("joinedAt", user.long("createdAt")); add("extra", e.deepCopy())
        })
        add("\$social", social(user, null))
        user.get("result")?.let { add("\$result", it) }
        user.get("share")?.let { add("\$share", it) }
    }

    fun author(userId: String?): JsonObject {
        val u = userId?.let { find("users", it) }
        return JsonObject().apply {
            addProperty("identityId", u?.str("identityId") ?: userId ?: "")
            addProperty("name", u?.let { it.o("social").str("nick") ?: it.str("nick") } ?: "")
        }
    }

    // --- activities: one record per (kind, target, user) ---

    private fun key(kind: String, target: String, user: String) = "$kind|$target|$user"

    fun has(kind: String, target: String, user: JsonObject?): Boolean = user != null && acts.containsKey(key(kind, target, user.str("id")!!))

    /** Turns an activity on or off for the user; on keeps the fields given (reason …). */
    fun set(kind: String, target: String, user: JsonObject, on: Boolean, fields: JsonObject = JsonObject()) {
        val k = key(kind, target, user.str("id")!!)
        if (on) acts[k] = (acts[k] ?: JsonObject().apply {
            addProperty("kind", kind); addProperty("targetId", target); addProperty("userId", user.str("id")); addProperty("createdAt", now())
        }).also { a -> fields.entrySet().forEach { a.add(it.key, it.value) }; a.addProperty("updatedAt", now()) }
        else acts.remove(k)
    }

    fun count(kind: String, target: String): Int = acts.keys.count { it.startsWith("$kind|$target|") }
    fun users(kind: String, target: String): List<String> = acts.values.filter { it.str("kind") == kind && it.str("targetId") == target }.map { it.str("userId")!! }
    fun targets(kind: String, userId: String): List<String> = acts.values.filter { it.str("kind") == kind && it.str("userId") == userId }.map { it.str("targetId")!! }
    fun record(kind: String, target: String, user: JsonObject): JsonObject? = acts[key(kind, target, user.str("id")!!)]

    /** SocialActivity of the viewer towards a target: like (kind), block, report, view. */
    fun activity(kind: String, target: String, viewer: JsonObject): JsonObject = JsonObject().apply {
        addProperty("userId", viewer.str("id")); addProperty("targetId", target)
        addProperty("isLike", has(kind, target, viewer)); addProperty("isBlock", has("block", target, viewer))
        addProperty("isReport", has("report", target, viewer)); addProperty("isView", has("view", target, viewer))
        addProperty("viewCount", record("view", target, viewer)?.long("count") ?: 0)
        addProperty("likedAt", record(kind, target, viewer)?.long("createdAt"))
        addProperty("reportedReason", record("report", target, viewer)?.str("reason"))
        addProperty("createdAt", now()); addProperty("updatedAt", now()); addProperty("deletedAt", 0)
    }

    fun imageUrl(id: String) = baseUrl + "img-v1/images/$id"

    companion object {
        /** Loads stubserver/data.json; "{base}" in it stands for the server's base URL. */
        fun load(baseUrl: String): Store {
            val stream = Store::class.java.getResourceAsStream("/stubserver/data.json") ?: error("stubserver/data.json is not on the class path")
            val text = stream.reader(Charsets.UTF_8).use { it.readText() }.replace("{base}", baseUrl)
            return Store(JsonParser.parseString(text).asJsonObject, baseUrl)
        }
    }
}

/** A JsonArray seen as a list of objects; changes write through. */
private class Collection(private val array: JsonArray) : AbstractMutableList<JsonObject>() {
    override val size get() = array.size()
    override fun get(index: Int): JsonObject = array[index].asJsonObject
    override fun set(index: Int, element: JsonObject): JsonObject = array.set(index, element).asJsonObject
    override fun add(index: Int, element: JsonObject) {
        val rest = (index until array.size()).map { array[it] }
        repeat(rest.size) { array.remove(array.size() - 1) }
        array.add(element); rest.forEach { array.add(it) }
    }
    override fun removeAt(index: Int): JsonObject = array.remove(index).asJsonObject
}

fun JsonObject?.str(k: String): String? = this?.get(k)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject?.long(k: String): Long = this?.get(k)?.takeIf { it.isJsonPrimitive }?.asLong ?: 0
fun JsonObject.o(k: String): JsonObject = get(k)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { add(k, it) }
fun JsonObject.arr(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(k, it) }
fun JsonObject.strings(k: String): List<String> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()
/** Copies every field of [from] into this object, merging nested objects. */
fun JsonObject.merge(from: JsonObject): JsonObject {
    for ((k, v) in from.entrySet()) {
        if (v.isJsonObject && get(k)?.isJsonObject == true) getAsJsonObject(k).merge(v.asJsonObject) else add(k, v.deepCopy())
    }
    return this
}
fun jsonArray(items: Iterable<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }
fun jobj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
    for ((k, v) in pairs) when (v) {
        null -> add(k, com.google.gson.JsonNull.INSTANCE)
        is JsonElement -> add(k, v)
        is Number -> addProperty(k, v)
        is Boolean -> addProperty(k, v)
        else -> addProperty(k, v.toString())
    }
}
