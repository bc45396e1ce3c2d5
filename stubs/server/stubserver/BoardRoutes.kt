// Part of the backend stand-in (see BackendServer): the community boards (posts, comments and replies, votes,
// reactions, bookmarks, reports, blocked authors), notices and recommended contents, all posts of data.json.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class BoardRoutes(private val store: Store) {

    private fun children(id: String) = store.coll("posts").filter { it.str("parentId") == id }

    private fun votes(p: JsonObject): JsonArray? = p.str("voteId")?.let { store.find("votes", it) }?.let { v ->
        jsonArray(v.arr("votes").map { h -> h.asJsonObject.deepCopy().apply { addProperty("count", store.count("vote", h.asJsonObject.str("id")!!)) } })
    }

    private fun activity(id: String, me: JsonObject?): JsonObject? {
        me ?: return null
        val voted = store.coll("votes").firstOrNull { it.str("parent") == id }?.arr("votes")?.map { it.asJsonObject }?.filter { store.has("vote", it.str("id")!!, me) }
        return jobj("postId" to id, "identityId" to me.str("identityId"),
            "viewedAt" to store.record("view", id, me)?.long("createdAt"), "bookmarkedAt" to store.record("bookmark", id, me)?.long("createdAt"),
            "reportedAt" to store.record("report", id, me)?.long("createdAt"), "reportedReason" to store.record("report", id, me)?.str("reason"),
            "reaction" to store.record("reaction", id, me)?.str("reaction"),
            "votedAt" to voted?.takeIf { it.isNotEmpty() }?.let { store.record("vote", it.first().str("id")!!, me)?.long("createdAt") },
            "votes" to voted?.takeIf { it.isNotEmpty() }?.let { jsonArray(it) }, "voteCount" to voted?.size)
    }

    private fun post(p: JsonObject, me: JsonObject?): JsonObject = p.deepCopy().apply {
        val id = p.str("id")!!
        remove("authorId")
        add("author", store.author(p.str("authorId")))
        addProperty("isAuthoredByMe", me != null && p.str("authorId") == me.str("id"))
        addProperty("comments", children(id).size)
        addProperty("reactions", store.count("reaction", id))
        addProperty("bookmarks", store.count("bookmark", id))
        if (!has("images")) add("images", JsonArray())
        votes(p)?.let { add("votes", it) }
        activity(id, me)?.let { add("activity", it) }
        if (p.has("parentId") && !p.str("parentId").isNullOrEmpty()) addProperty("postId", store.find("posts", p.str("parentId")!!)?.let { it.str("parentId") ?: it.str("id") })
    }

    private fun blockedAuthors(me: JsonObject?) = me?.let { store.targets("block-author", it.str("id")!!) }?.toSet() ?: emptySet()

    fun register(server: BackendServer) = with(server) {
        route("GET", "/brd-v1/posts") { c ->
            val me = c.user
            val blocked = blockedAuthors(me)
            var list = store.coll("posts").filter { p ->
                p.str("parentId").isNullOrEmpty() && p.str("authorId") !in blocked &&
                    (c.q("boardId")?.let { it == p.str("boardId") } ?: true) &&
                    (c.q("category")?.takeIf { it !in listOf("전체", "all", "ALL") }?.let { it == p.str("category") } ?: true) &&
                    (c.q("productId")?.let { it == p.str("productId") } ?: true) &&
                    (!c.flag("onlyMyPosts") || (me != null && p.str("authorId") == me.str("id")))
            }.map { post(it, me) }
            list = if (c.q("isRank") != null && c.q("isRank") != "0" && c.q("isRank") != "false") {
                list.sortedByDescending { it.long("reactions") * 2 + it.long("comments") }
            } else list.sortedWith(compareByDescending<JsonObject> { it.get("isNotice")?.asBoolean == true }.thenByDescending { it.long("postedAt") })
            Reply.json(c.page(list))
        }
        route("GET", "/brd-v1/posts/{id}") { c ->
            val p = store.get("posts", c.path("id"))
            c.user?.let { store.set("view", c.path("id"), it, true) }
            Reply.json(post(p, c.user))
        }
        route("POST", "/brd-v1/posts/0") { c ->
            val b = c.obj
            val parent = b.str("parentId")?.takeIf { it.isNotEmpty() }?.let { store.get("posts", it) }
            val p = jobj("id" to store.newId("p"), "boardId" to (b.str("boardId") ?: parent.str("boardId")), "parentId" to parent.str("id"),
                "category" to (b.str("category") ?: ""), "type" to (if (parent == null) "post" else "comment"), "subject" to (b.str("subject") ?: ""),
                "text" to (b.str("text") ?: ""), "images" to (b.get("images")?.takeIf { it.isJsonArray } ?: JsonArray()),
                "authorId" to c.me.str("id"), "isNotice" to (b.get("isNotice")?.asBoolean ?: false), "postedAt" to store.now(),
                "modifiedAt" to store.now(), "productId" to b.str("productId"), "goodsId" to b.str("goodsId"),
                "voteId" to b.str("voteId")?.takeIf { it.isNotEmpty() }, "extra" to (b.get("extra")?.takeIf { it.isJsonObject } ?: JsonObject()))
            store.coll("posts").add(p)
            p.str("voteId")?.let { store.find("votes", it)?.addProperty("parent", p.str("id")) }
            Reply.json(post(p, c.me))
        }
        route("PUT", "/brd-v1/posts/{id}") { c ->
            val p = store.get("posts", c.path("id"))
            if (p.str("authorId") != c.me.str("id")) throw HttpError(403, "not the author")
            for (k in listOf("category", "subject", "text", "images", "extra", "productId", "goodsId", "voteId", "isNotice")) c.obj.get(k)?.let { p.add(k, it) }
            p.addProperty("modifiedAt", store.now())
            Reply.json(post(p, c.me))
        }
        route("DELETE", "/brd-v1/posts/{id}") { c ->
            val p = store.get("posts", c.path("id"))
            if (p.str("authorId") != c.me.str("id")) throw HttpError(403, "not the author")
            val view = post(p, c.me)
            store.coll("posts").removeAll { it.str("id") == p.str("id") || it.str("parentId") == p.str("id") }
            Reply.json(view)
        }
        route("GET", "/brd-v1/posts/{id}/comments") { c ->
            val blocked = blockedAuthors(c.user)
            Reply.json(c.page(children(c.path("id")).filter { it.str("authorId") !in blocked }.sortedBy { it.long("postedAt") }.map { post(it, c.user) }))
        }
        route("POST", "/brd-v1/votes/0") { c ->
            val v = c.obj.deepCopy().apply {
                addProperty("id", store.newId("v"))
                add("votes", jsonArray(arr("votes").map { h -> h.asJsonObject.deepCopy().apply { addProperty("id", store.newId("vh")); addProperty("count", 0) } }))
            }
            store.coll("votes").add(v)
            Reply.json(v)
        }
        route("POST", "/brd-v1/posts/{id}/vote") { c ->
            val p = store.get("posts", c.path("id"))
            val heads = store.find("votes", p.str("voteId") ?: "")?.arr("votes")?.map { it.asJsonObject } ?: throw HttpError(400, "post has no vote")
            heads.forEach { store.set("vote", it.str("id")!!, c.me, false) }
            val chosen = (c.body.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()).map { it.asJsonObject }
            for (h in chosen) heads.firstOrNull { it.str("id") == h.str("id") || it.str("name") == h.str("name") }?.let { store.set("vote", it.str("id")!!, c.me, true) }
            Reply.json(post(p, c.me))
        }
        route("POST", "/brd-v1/posts/{id}/report") { c ->
            store.get("posts", c.path("id"))
            store.set("report", c.path("id"), c.me, true, jobj("reason" to (c.obj.str("reason") ?: c.obj.str("reportedReason"))))
            Reply.ok()
        }
        route("POST", "/brd-v1/posts/{id}/add-bookmark") { c -> store.get("posts", c.path("id")); store.set("bookmark", c.path("id"), c.me, true); Reply.ok() }
        route("POST", "/brd-v1/posts/{id}/delete-bookmark") { c -> store.set("bookmark", c.path("id"), c.me, false); Reply.ok() }
        route("POST", "/brd-v1/posts/{id}/leave-reaction") { c ->
            store.get("posts", c.path("id"))
            store.set("reaction", c.path("id"), c.me, true, jobj("reaction" to c.obj.str("reactions")))
            Reply.ok()
        }
        route("POST", "/brd-v1/posts/{id}/remove-reaction") { c -> store.set("reaction", c.path("id"), c.me, false); Reply.ok() }
        route("POST", "/brd-v1/posts/{id}/block-user") { c ->
            // A post's author is blocked; the blocked-users list unblocks by the id of its entry (the author's).
            val author = store.find("posts", c.path("id"))?.str("authorId") ?: store.get("users", c.path("id")).str("id")!!
            store.set("block-author", author, c.me, c.int("clear", 0) == 0)
            Reply.ok()
        }
        route("GET", "/brd-v1/activities/blocks") { c ->
            val list = store.targets("block-author", c.me.str("id")!!).map { id ->
                val u = store.find("users", id)
                jobj("id" to id, "blockedUser" to u.str("identityId"), "blockedName" to (u?.let { it.o("social").str("nick") ?: it.str("nick") } ?: ""),
                    "blockedAt" to store.record("block-author", id, c.me)?.long("createdAt"))
            }
            Reply.json(c.page(list))
        }
        route("GET", "/brd-v1/activities/{action}") { c ->
            val me = c.me
            val posts = when (c.path("action")) {
                "posts" -> store.coll("posts").filter { it.str("parentId").isNullOrEmpty() && it.str("authorId") == me.str("id") }
                "comments" -> store.coll("posts").filter { !it.str("parentId").isNullOrEmpty() && it.str("authorId") == me.str("id") }
                    .mapNotNull { cm -> generateSequence(cm) { x -> x.str("parentId")?.takeIf { it.isNotEmpty() }?.let { store.find("posts", it) } }.last() }.distinct()
                "bookmarks" -> store.targets("bookmark", me.str("id")!!).mapNotNull { store.find("posts", it) }
                else -> throw HttpError(404, "no activity ${c.path("action")}")
            }
            Reply.json(c.page(posts.sortedByDescending { it.long("postedAt") }.map { jobj("post" to post(it, me)) }))
        }
    }
}
