// Part of the backend stand-in (see BackendServer): the social feed (feeds, their comments, likes, views,
// reports, hashtags, mentions), following and blocking users, and user search.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class SocialRoutes(private val store: Store) {

    private fun hidden(me: JsonObject?): Set<String> = me?.let { store.targets("block", it.str("id")!!).toSet() } ?: emptySet()

    private fun tags(text: String?): JsonArray = jsonArray(Regex("#([\\p{L}\\p{N}_]+)").findAll(text ?: "").map { it.groupValues[1] }.distinct().map { name ->
        (store.coll("tags").firstOrNull { it.str("name") == name } ?: jobj("id" to store.newId("t"), "name" to name, "createdAt" to store.now()).also { store.coll("tags").add(it) }).deepCopy()
    }.toList())

    private fun mentions(text: String?): JsonArray = jsonArray(Regex("@([\\w.]+)").findAll(text ?: "").mapNotNull { m ->
        store.coll("users").firstOrNull { it.o("social").str("feedId") == m.groupValues[1] }?.let { u ->
            jobj("id" to u.str("id"), "feedId" to m.groupValues[1], "nick" to (u.o("social").str("nick") ?: ""), "name" to (u.str("name") ?: ""), "image" to (u.o("social").str("image") ?: ""))
        }
    }.toList())

    private fun comments(feedId: String) = store.coll("feedComments").filter {
        it.str("feedId") == feedId && (it.get("hidden")?.asBoolean != true)
    }

    private fun comment(cm: JsonObject, me: JsonObject?) = cm.deepCopy().apply {
        remove("hidden")
        addProperty("likeCount", store.count("comment-like", cm.str("id")!!))
        if (me != null) add("Activity", store.activity("comment-like", cm.str("id")!!, me))
    }

    private fun feed(f: JsonObject, me: JsonObject?): JsonObject = f.deepCopy().apply {
        val id = f.str("id")!!
        addProperty("likeCount", store.count("feed-like", id))
        val all = store.coll("feedComments").filter { it.str("feedId") == id }
        addProperty("commentPosted", all.count { it.get("hidden")?.asBoolean != true })
        addProperty("commentHidden", all.count { it.get("hidden")?.asBoolean == true })
        add("tag\$", tags(f.str("text")))
        add("fid\$", mentions(f.str("text")))
        comments(id).lastOrNull()?.let { add("Comment", comment(it, me)) }
        if (me != null) add("Activity", store.activity("feed-like", id, me))
    }

    private fun feeds(list: List<JsonObject>, me: JsonObject?, c: Call, paged: Boolean = true): JsonObject {
        // Newest first; a lens list (lensId) starts with that post, the others following in the same order.
        val visible = list.filter { !store.has("block", it.str("id")!!, me) }.sortedByDescending { it.long("createdAt") }
            .sortedByDescending { it.str("id") == c.q("lensId") }
        val out = if (paged) c.page(visible.map { feed(it, me) }) else jobj("list" to jsonArray(visible.take(c.int("limit", 20)).map { feed(it, me) }))
        val authors = out.arr("list").map { it.asJsonObject.str("userId") }.distinct().mapNotNull { store.find("users", it ?: "") }
        return out.apply { add("Users", jsonArray(authors.map { store.social(it, me) })) }
    }

    private fun activityFlags(c: Call, kind: String, target: String, me: JsonObject) {
        fun on(name: String) = c.q(name)?.let { it == "1" || it == "true" }
        on("like")?.let { store.set(kind, target, me, it) }
        on("block")?.let { store.set("block", target, me, it) }
        on("report")?.let { store.set("report", target, me, it, jobj("reason" to c.obj.str("reason"))) }
        if (on("view") == true) store.set("view", target, me, true, jobj("count" to (store.record("view", target, me)?.long("count") ?: 0) + 1,
            "viewMilliSecond" to c.obj.get("viewMilliSecond")))
        if (on("click") == true) store.set("click", target, me, true)
    }

    private fun newer(version: String, minimum: String): Boolean {
        val a = version.split('.').map { it.toIntOrNull() ?: 0 }
        val b = minimum.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) { val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }; if (d != 0) return d > 0 }
        return true
    }

    private fun userOf(c: Call) = if (c.path("id") == "0") c.me else store.get("users", c.path("id"))

    fun register(server: BackendServer) = with(server) {
        route("GET", "/soc-v1/users/{id}/followings") { c ->
            Reply.json(c.page(store.targets("follow", userOf(c).str("id")!!).mapNotNull { store.find("users", it) }.map { store.social(it, c.user) }))
        }
        route("GET", "/soc-v1/users/{id}/followers") { c ->
            Reply.json(c.page(store.users("follow", userOf(c).str("id")!!).mapNotNull { store.find("users", it) }.map { store.social(it, c.user) }))
        }
        route("PUT", "/soc-v1/users/{id}/activity") { c ->
            val target = userOf(c)
            if (target.str("id") == c.me.str("id")) throw HttpError(400, "cannot act on oneself")
            activityFlags(c, "follow", target.str("id")!!, c.me)
            if (store.has("block", target.str("id")!!, c.me)) store.set("follow", target.str("id")!!, c.me, false)
            Reply.json(store.social(target, c.me))
        }
        route("GET", "/soc-v1/users/0/autocomplete") { c ->
            val k = c.q("keyword") ?: ""
            Reply.json(c.page(store.coll("users").filter { u ->
                u.str("id") !in hidden(c.user) && listOf(u.o("social").str("feedId"), u.o("social").str("nick"), u.str("nick")).any { it?.contains(k, true) == true }
            }.map { store.social(it, c.user) }))
        }
        route("GET", "/soc-v1/users/0/blocked") { c ->
            Reply.json(c.page(store.targets("block", c.me.str("id")!!).mapNotNull { store.find("users", it) }.map { store.social(it, c.me) }))
        }
        route("GET", "/soc-v1/tags/0/popular") { c ->
            val counts = store.coll("feeds").flatMap { f -> tags(f.str("text")).map { it.asJsonObject } }.groupBy { it.str("name") }
            Reply.json(jobj("list" to jsonArray(counts.entries.sortedByDescending { it.value.size }.take(c.int("limit", 10)).map {
                jobj("id" to it.value.first().str("id"), "name" to it.key)
            })))
        }
        route("GET", "/soc-v1/tags/0/autocomplete") { c ->
            val k = c.q("keyword") ?: ""
            store.coll("feeds").forEach { tags(it.str("text")) }
            Reply.json(c.page(store.coll("tags").filter { it.str("name")?.contains(k, true) == true }.map {
                it.deepCopy().apply { addProperty("_highlight", str("name")!!.replace(k, "<em>$k</em>")) }
            }))
        }
        route("GET", "/soc-v1/feeds/0/follows") { c ->
            val followed = store.targets("follow", c.me.str("id")!!).toSet()
            // unread=1 leaves out the posts this user has viewed
            Reply.json(feeds(store.coll("feeds").filter { it.str("userId") in followed && (c.q("unread") != "1" || !store.has("view", it.str("id")!!, c.me)) }, c.me, c, paged = false))
        }
        route("GET", "/soc-v1/feeds/0/liked") { c ->
            val liked = store.targets("feed-like", c.me.str("id")!!).toSet()
            Reply.json(feeds(store.coll("feeds").filter { it.str("id") in liked }, c.me, c))
        }
        route("POST", "/soc-v1/feeds/{id}/list") { c ->
            c.obj.str("version")?.let { v ->
                val minimum = store.coll("settings").firstOrNull()?.str("minFeedVersion") ?: "0"
                if (!newer(v, minimum)) throw HttpError(400, "feed version $v is older than $minimum")
            }
            val tag = c.q("tagId")?.let { store.find("tags", it)?.str("name") }
            var list = store.coll("feeds").filter { f ->
                (c.path("id") == "0" || f.str("id") == c.path("id")) &&
                    (c.q("userId")?.let { it == f.str("userId") } ?: (c.q("view") != "mypage" || f.str("userId") == c.user?.str("id"))) &&
                    (c.q("tagId") == null || tags(f.str("text")).any { it.asJsonObject.str("name") == tag })
            }
            if (c.q("random") != null) list = list.shuffled()
            Reply.json(feeds(list, c.user, c))
        }
        route("GET", "/soc-v1/feeds/{id}/users") { c ->
            val users = store.users("feed-like", c.path("id")).mapNotNull { store.find("users", it) }
            Reply.json(c.page(users.map { u -> store.activity("feed-like", c.path("id"), u) }).apply { add("Users", jsonArray(users.map { store.social(it, c.user) })) })
        }
        route("GET", "/soc-v1/feeds/{id}/comments") { c ->
            val list = comments(c.path("id")).sortedBy { it.long("createdAt") }
            val out = c.page(list.map { comment(it, c.user) })
            val authors = out.arr("list").map { it.asJsonObject.str("userId") }.distinct().mapNotNull { store.find("users", it ?: "") }
            Reply.json(out.apply { add("Users", jsonArray(authors.map { store.social(it, c.user) })) })
        }
        route("PUT", "/soc-v1/feeds/{id}/activity") { c ->
            val f = store.get("feeds", c.path("id"))
            activityFlags(c, "feed-like", c.path("id"), c.me)
            Reply.json(feed(f, c.me))
        }
        route("POST", "/soc-v1/feeds/{id}/comment") { c ->
            val f = store.get("feeds", c.path("id"))
            val parent = c.q("parent")?.takeIf { it.isNotEmpty() && it != "0" }?.let { store.get("feedComments", it) }
            store.coll("feedComments").add(jobj("id" to store.newId("fc"), "feedId" to f.str("id"), "userId" to c.me.str("id"), "parent" to parent.str("id"),
                "depth" to (if (parent == null) 0 else 1), "text" to c.obj.str("text"), "goods\$" to c.obj.get("goods\$"),
                "tag\$" to tags(c.obj.str("text")), "fid\$" to mentions(c.obj.str("text")),
                "createdAt" to store.now(), "updatedAt" to store.now(), "deletedAt" to 0))
            Reply.json(feed(f, c.me))
        }
        route("POST", "/soc-v1/users/0/feed") { c ->
            val f = jobj("id" to store.newId("f"), "userId" to c.me.str("id"), "text" to (c.obj.str("text") ?: ""),
                "image\$" to (c.obj.get("images")?.takeIf { it.isJsonArray } ?: JsonArray()), "isAd" to false,
                "createdAt" to store.now(), "updatedAt" to store.now(), "deletedAt" to 0)
            store.coll("feeds").add(f)
            Reply.json(feed(f, c.me))
        }
        route("PUT", "/soc-v1/feeds/{id}") { c ->
            val f = store.get("feeds", c.path("id"))
            if (f.str("userId") != c.me.str("id")) throw HttpError(403, "not the author")
            c.obj.str("text")?.let { f.addProperty("text", it) }
            c.obj.get("images")?.takeIf { it.isJsonArray }?.let { f.add("image\$", it) }
            f.addProperty("updatedAt", store.now())
            Reply.json(feed(f, c.me))
        }
        route("DELETE", "/soc-v1/feeds/{id}") { c ->
            val f = store.get("feeds", c.path("id"))
            if (f.str("userId") != c.me.str("id")) throw HttpError(403, "not the author")
            val view = feed(f, c.me).apply { addProperty("deletedAt", store.now()) }
            store.coll("feeds").remove(f)
            store.coll("feedComments").removeAll { it.str("feedId") == f.str("id") }
            Reply.json(view)
        }
        route("PUT", "/soc-v1/comments/{id}/activity") { c ->
            val cm = store.get("feedComments", c.path("id"))
            activityFlags(c, "comment-like", c.path("id"), c.me)
            Reply.json(comment(cm, c.me))
        }
        route("PUT", "/soc-v1/comments/{id}/hide") { c ->
            val cm = store.get("feedComments", c.path("id"))
            val owner = store.find("feeds", cm.str("feedId") ?: "")?.str("userId")
            if (c.me.str("id") != owner && c.me.str("id") != cm.str("userId")) throw HttpError(403, "not the feed's or comment's author")
            cm.addProperty("hidden", cm.get("hidden")?.asBoolean != true)
            Reply.json(comment(cm, c.me))
        }
    }
}
