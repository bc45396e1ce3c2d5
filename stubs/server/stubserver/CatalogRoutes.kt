// Part of the backend stand-in (see BackendServer): goods, brands, labels, reviews, magazine contents and the
// personal-colour test results.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class CatalogRoutes(private val store: Store) {
    private val shop = ServiceRoutes(store)

    /** [person] (the signed-in account, or the Profile the app posts for a detail) is whom the match rate is for. */
    private fun goods(g: JsonObject, viewer: JsonObject?, person: JsonObject? = viewer): JsonObject = g.deepCopy().apply {
        val id = g.str("id")!!
        val brand = g.str("bid")?.let { store.find("brands", it) }
        addProperty("brand", brand.str("name") ?: g.str("brand")); addProperty("brandEn", brand.str("nameEn") ?: g.str("brandEn"))
        addProperty("brandImg", brand.str("image"))
        addProperty("likeCount", g.long("likeCount") + store.count("goods-like", id))
        addProperty("readCount", g.long("readCount") + store.count("view", id))
        addProperty("reviewCount", store.coll("reviews").count { it.str("goodsId") == id })
        addProperty("matchRate", matchRate(g, person))
        // The app reads a product's temperature, texture and tone in the server's words ("웜2", "글로시", "봄 라이트"), as its filter sends the first two.
        g.str("temperature")?.let { t -> addProperty("temperature", word(t) ?: t.replace("warm", "웜").replace("cool", "쿨")) }
        g.str("texture")?.let { t -> addProperty("texture", word(t) ?: t) }
        toneName(g)?.let { addProperty("tone", it) }
        add("\$activity", jobj("isView" to store.has("view", id, viewer), "isLike" to store.has("goods-like", id, viewer)))
        (g.get("Product") as? JsonObject)?.let { add("Product", shop.product(store.find("products", it.str("id") ?: "") ?: it)) }
    }

    /** The app's filter names seasons and temperatures in Korean ("봄웜", "웜2"); the goods here keep codes ("spring", "warm2"). */
    private val seasons = mapOf("봄웜" to "spring", "여름쿨" to "summer", "가을웜" to "autumn", "겨울쿨" to "winter")
    /** The filter's other tabs send Korean words too: detail tones, textures and orders, coded as the goods and the sort below name them. */
    private val words = mapOf("라이트" to "light", "브라이트" to "bright", "뮤트" to "mute", "다크" to "dark", "뉴트럴" to "neutral",
        "글로시" to "glossy", "오일리" to "oily", "새틴" to "satin", "매트" to "matte", "세미매트" to "semi-matte", "크리미" to "creamy",
        "글리터" to "glitter", "글로우" to "glow", "혼합" to "mixed", "펄" to "shimmer", "최신순" to "latest", "조회수순" to "read", "가나다순" to "name", "퍼컬율순" to "match")
    private fun code(word: String) = seasons[word] ?: words[word] ?: word.replace("웜", "warm").replace("쿨", "cool")
    /** The way back: a season's word without its 웜/쿨 ("summer" → "여름") and a tone's or texture's word ("mute" → "뮤트"), null when none names it. */
    private fun seasonWord(code: String?) = seasons.entries.firstOrNull { it.value == code }?.key?.dropLast(1)
    private fun word(code: String?) = words.entries.firstOrNull { it.value == code }?.key
    /**
     * A goods' tone in the app's words, its season and detail tone ("summer" + "mute" → "여름 뮤트"), spaced as every reader of a
     * goods' tone takes it (the list rows' chips and badges, home's tone line, a comment's goods); the filters and the
     * similar-goods order keep comparing the data's codes. A code the maps don't name is sent as it is.
     */
    private fun toneName(g: JsonObject): String? {
        val tone = g.str("tone") ?: return null
        val season = seasonWord(g.str("season")) ?: return tone
        return season + " " + (word(tone) ?: return tone)
    }

    /** The rate a goods' tones give a person's personal colour ("autumn_mute" → 가을뮤트; a user or a posted Profile), 0 when they don't name it. */
    private fun matchRate(g: JsonObject, person: JsonObject?): Int {
        val color = store.colorKey((person?.get("extra") as? JsonObject).str("color1")) ?: (person?.get("profile") as? JsonObject).str("color") ?: return 0
        val name = seasonWord(color.substringBefore('_')) + word(color.substringAfter('_'))
        return (g.get("tones") as? JsonArray)?.map { it.asJsonObject }?.firstOrNull { it.str("name") == name }?.long("rate")?.toInt() ?: 0
    }

    private fun goodsList(c: Call): List<JsonObject> {
        val body = c.obj
        val filter = body.o("filter")
        val me = c.user
        var list = store.coll("goods").filter { g ->
            (body.str("category")?.takeIf { it.isNotEmpty() && it != "전체" }?.let { it == g.str("category") || it == g.str("cid") } ?: true) &&
                (body.str("bid")?.let { it == g.str("bid") } ?: true) &&
                (body.str("keyword")?.let { k -> listOf("name", "nameEn", "color").any { g.str(it)?.contains(k, true) == true } ||
                    store.find("brands", g.str("bid") ?: "")?.str("name")?.contains(k, true) == true } ?: true) &&
                (filter.str("분류")?.let { it == g.str("category") } ?: true) &&
                (filter.str("계절")?.let { code(it) == g.str("season") } ?: true) &&
                (filter.str("세부톤")?.let { code(it) == g.str("tone") } ?: true) &&
                filter.strings("온도감").map(::code).let { it.isEmpty() || g.str("temperature") in it } &&
                filter.strings("질감").map(::code).let { it.isEmpty() || g.str("texture") in it } &&
                filter.strings("허용톤").let { t -> t.isEmpty() || (g.get("tones") as? JsonArray ?: JsonArray()).any { it.asJsonObject.str("name") in t } } &&
                (!c.flag("mine") || store.has("goods-like", g.str("id")!!, me)) &&
                (!c.flag("hasProd") || g.get("hasProd")?.asBoolean == true) &&
                (c.flag("hasAd") || g.get("isAd")?.asBoolean != true)
        }.map { goods(it, me) }
        list = when ((c.q("sort") ?: body.str("sort") ?: filter.str("순서"))?.let(::code)) {
            "like", "likes", "인기순" -> list.sortedByDescending { it.long("likeCount") }
            "review", "reviews", "리뷰순" -> list.sortedByDescending { it.long("reviewCount") }
            "new", "latest" -> list.sortedByDescending { it.long("createdAt") }
            "read", "view", "조회순" -> list.sortedByDescending { it.long("readCount") }
            "name" -> list.sortedBy { it.str("name") }
            "match" -> list.sortedByDescending { it.long("matchRate") }
            else -> list
        }
        return if (c.flag("random")) list.shuffled() else list
    }

    private fun brand(b: JsonObject, viewer: JsonObject?) = b.deepCopy().apply {
        val id = b.str("id")!!
        addProperty("likeCount", store.count("brand-like", id))
        add("Activity", jobj("isView" to false, "isLike" to store.has("brand-like", id, viewer)))
    }

    private fun label(l: JsonObject, goodsId: String?) = l.deepCopy().apply {
        addProperty("count", store.coll("reviews").count { r -> (goodsId == null || r.str("goodsId") == goodsId) && l.str("id") in r.strings("labels") })
    }

    private fun review(r: JsonObject, viewer: JsonObject?): JsonObject {
        val id = r.str("id")!!
        val author = store.find("users", r.str("authorId") ?: "")
        val g = store.find("goods", r.str("goodsId") ?: "")
        val e = author?.o("extra")
        val p = author?.o("profile")
        return r.deepCopy().apply {
            remove("labels")
            addProperty("authorId", author?.str("identityId") ?: r.str("authorId")) // the app knows its own reviews by its identity id
            addProperty("authorName", author?.let { it.o("social").str("nick") ?: it.str("nick") } ?: "")
            addProperty("authorImage", author?.o("social")?.str("image") ?: e.str("profileImage"))
            add("authorColor", jobj("tone" to store.colorKey(e.str("color1")), "skin" to e.str("skin"), "temperature" to e.str("temperature"), "skinTone" to p.str("skinTone")))
            add("profile", p?.deepCopy() ?: JsonObject())
            add("goods\$", jobj("id" to g.str("id"), "name" to g.str("name"), "nameEn" to g.str("nameEn"), "brand" to g?.let { goods(it, null).str("brand") },
                "brandEn" to g.str("brandEn"), "color" to g.str("color"), "colorEn" to g.str("colorEn"), "tone" to (g?.let { toneName(it) } ?: ""),
                "temperature" to (g.str("temperature") ?: ""), "skinTone" to (g?.arr("skinTone") ?: JsonArray()), "image" to g.str("image")))
            add("label\$", jsonArray(r.strings("labels").mapNotNull { store.find("labels", it) }.map {
                jobj("id" to it.str("id"), "name" to it.str("name"), "name\$" to it.get("name\$"), "icon" to it.str("icon"))
            }))
            addProperty("likeCount", store.count("review-like", id))
            add("\$activity", jobj("isView" to false, "isLike" to store.has("review-like", id, viewer)))
            if (!has("images")) add("images", JsonArray())
        }
    }

    private fun magazine(m: JsonObject, viewer: JsonObject?) = m.deepCopy().apply {
        val id = m.str("id")!!
        addProperty("likeCount", store.count("magazine-like", id))
        addProperty("markCount", store.count("magazine-mark", id))
        addProperty("readCount", m.long("readCount") + store.count("view", id))
        add("Activity", jobj("isLike" to store.has("magazine-like", id, viewer), "isMark" to store.has("magazine-mark", id, viewer)))
    }

    fun register(server: BackendServer) = with(server) {
        route("POST", "/v1/goods2/0/filter") { c -> Reply.json(c.page(goodsList(c))) }
        route("POST", "/v1/goods2/{id}/detail") { c ->
            val g = store.get("goods", c.path("id"))
            c.user?.let { store.set("view", c.path("id"), it, true) }
            Reply.json(goods(g, c.user, c.obj))
        }
        route("PUT", "/v1/goods/{id}/like") { c ->
            val id = c.path("id")
            if (id == "0") {
                c.obj.strings("list").forEach { store.get("goods", it); store.set("goods-like", it, c.me, !store.has("goods-like", it, c.me)) }
                return@route Reply.json(jobj("list" to jsonArray(c.obj.strings("list").map { com.google.gson.JsonPrimitive(it) })))
            }
            val g = store.get("goods", id)
            store.set("goods-like", id, c.me, !store.has("goods-like", id, c.me))
            Reply.json(goods(g, c.me))
        }
        route("GET", "/v1/goods/{id}/tag") { c -> Reply.json(goods(store.get("goods", c.path("id")), null, c.user)) }
        route("GET", "/cgs-v1/goods/0/autocomplete") { c ->
            val k = c.q("keyword") ?: ""
            val found = store.coll("goods").map { goods(it, null) }.filter { g -> listOf("name", "nameEn", "brand", "color").any { g.str(it)?.contains(k, true) == true } }.map { g ->
                jobj("id" to g.str("id"), "name" to g.str("name"), "nameEn" to g.str("nameEn"), "brand" to g.str("brand"), "brandEn" to g.str("brandEn"),
                    "color" to g.str("color"), "colorEn" to g.str("colorEn"), "_found" to k, "_highlight" to (g.str("name") ?: "").replace(k, "<em>$k</em>"))
            }
            Reply.json(c.page(found))
        }
        route("PUT", "/cgs-v1/goods/{id}/activity") { c ->
            val id = c.path("id")
            val g = store.get("goods", id)
            c.user?.let { u ->
                if (c.flag("view")) store.set("view", id, u, true, jobj("count" to (store.record("view", id, u)?.long("count") ?: 0) + 1))
                if (c.flag("click")) store.set("click", id, u, true, jobj("count" to (store.record("click", id, u)?.long("count") ?: 0) + 1))
            }
            Reply.json(goods(g, c.user))
        }
        route("GET", "/cgs-v1/goods/{id}/click") { c ->
            val g = store.get("goods", c.path("id"))
            val links = g.o("link\$")
            Reply.json(jobj("id" to g.str("id"), "source" to c.q("source"), "link" to (c.q("source")?.let { links.str(it) } ?: links.entrySet().firstOrNull()?.value?.asString)))
        }
        route("GET", "/cgs-v1/goods/{id}/similar") { c ->
            val g = store.get("goods", c.path("id"))
            val list = store.coll("goods").filter { it.str("id") != g.str("id") && it.str("category") == g.str("category") }
                .sortedByDescending { (it.str("tone") == g.str("tone")).compareTo(false) + (it.str("season") == g.str("season")).compareTo(false) }.map { goods(it, c.user) }
            Reply.json(c.page(list).apply { remove("page"); remove("limit") })
        }
        route("GET", "/cgs-v1/goods/{id}/recommend") { c ->
            val g = store.get("goods", c.path("id"))
            val list = store.coll("goods").filter {
                it.str("id") != g.str("id") && it.str("season") == g.str("season") && (!c.flag("hasAr") || it.o("ar\$").str("guid") != null)
            }.map { goods(it, c.user) }
            Reply.json(c.page(list).apply { add("Goods", goods(g, c.user)) })
        }
        route("PUT", "/cgs-v1/goods/{id}") { c ->
            val g = store.get("goods", c.path("id"))
            c.obj.get("ar\$")?.let { g.add("ar\$", it) }
            Reply.json(goods(g, c.user))
        }
        route("GET", "/cgs-v1/brands/0/list") { c -> Reply.json(c.page(store.coll("brands").map { brand(it, c.user) }, 100)) }
        route("GET", "/cgs-v1/brands/0/list-like") { c ->
            Reply.json(c.page(store.coll("brands").filter { store.has("brand-like", it.str("id")!!, c.me) }.map { brand(it, c.me) }, 100))
        }
        route("PUT", "/cgs-v1/brands/{id}/like") { c ->
            val b = store.get("brands", c.path("id"))
            store.set("brand-like", c.path("id"), c.me, !store.has("brand-like", c.path("id"), c.me))
            Reply.json(brand(b, c.me))
        }
        route("GET", "/v1/labels/0/list") { c -> Reply.json(c.page(store.coll("labels").map { label(it, c.q("goodsId")) }, 100)) }

        route("POST", "/v1/reviews/0/list") { c ->
            val me = c.user
            val authorColor = c.obj.str("authorColor")
            var list = store.coll("reviews").filter { r ->
                    (c.q("feedId")?.let { f -> if (f == "0") r.str("authorId") == me?.str("id") else store.find("users", r.str("authorId") ?: "")?.o("social")?.str("feedId") == f } ?: true) &&
                (c.q("goodsId")?.let { it == r.str("goodsId") } ?: true) &&
                    (c.q("authorId")?.let { it == r.str("authorId") } ?: true) &&
                    (!c.flag("liked") || store.has("review-like", r.str("id")!!, me)) &&
                    (authorColor == null || store.colorKey(store.find("users", r.str("authorId") ?: "")?.o("extra")?.str("color1")) in authorColor.split(", "))
            }.map { review(it, me) }
            list = if (c.q("sort") in listOf("like", "likes")) list.sortedByDescending { it.long("likeCount") } else list.sortedByDescending { it.long("createdAt") }
            Reply.json(c.page(list).apply { add("\$labels", jsonArray(store.coll("labels").map { label(it, c.q("goodsId")) })) })
        }
        route("POST", "/v1/reviews/0") { c ->
            val b = c.obj
            val g = store.get("goods", b.str("goodsId") ?: "")
            val r = jobj("id" to store.newId("r"), "goodsId" to b.str("goodsId"), "authorId" to c.me.str("id"), "text" to b.str("text"),
                "images" to (b.get("images") ?: JsonArray()), "labels" to (b.get("labels") ?: JsonArray()), "matchRate" to matchRate(g, c.me),
                "createdAt" to store.now(), "updatedAt" to store.now(), "deletedAt" to 0)
            store.coll("reviews").add(r)
            Reply.json(review(r, c.me))
        }
        route("GET", "/v1/reviews/{id}") { c -> Reply.json(review(store.get("reviews", c.path("id")), c.user)) }
        route("PUT", "/v1/reviews/{id}") { c ->
            val r = store.get("reviews", c.path("id"))
            if (r.str("authorId") != c.me.str("id")) throw HttpError(403, "not the author")
            for (k in listOf("text", "images", "labels")) c.obj.get(k)?.let { r.add(k, it) }
            r.addProperty("updatedAt", store.now())
            Reply.json(review(r, c.me))
        }
        route("DELETE", "/v1/reviews/{id}") { c ->
            val r = store.get("reviews", c.path("id"))
            if (r.str("authorId") != c.me.str("id")) throw HttpError(403, "not the author")
            store.coll("reviews").remove(r)
            Reply.json(review(r, c.me).apply { addProperty("deletedAt", store.now()) })
        }
        route("PUT", "/v1/reviews/{id}/like") { c ->
            val r = store.get("reviews", c.path("id"))
            store.set("review-like", c.path("id"), c.me, !store.has("review-like", c.path("id"), c.me))
            Reply.json(review(r, c.me))
        }
        route("PUT", "/v1/reviews/{id}/report") { c ->
            val r = store.get("reviews", c.path("id"))
            store.set("report", c.path("id"), c.me, true, jobj("reason" to (c.obj.str("reason") ?: c.obj.str("reportedReason"))))
            Reply.json(review(r, c.me))
        }

        route("POST", "/v1/magazine/0/list") { c ->
            val list = store.coll("magazines").map { magazine(it, c.user) }
            Reply.json(c.page(if (c.q("sort") in listOf("like", "likes")) list.sortedByDescending { it.long("likeCount") } else list.sortedByDescending { it.long("writtenAt") }))
        }
        route("GET", "/v1/magazine/0/list-mark") { c ->
            Reply.json(c.page(store.coll("magazines").filter { store.has("magazine-mark", it.str("id")!!, c.me) }.map { magazine(it, c.me) }, 100))
        }
        route("GET", "/v1/contents/{id}/detail") { c ->
            val m = store.get("magazines", c.path("id"))
            c.user?.let { store.set("view", c.path("id"), it, true) }
            Reply.json(magazine(m, c.user))
        }
        for (kind in listOf("mark", "like")) route("PUT", "/v1/magazine/{id}/$kind") { c ->
            val m = store.get("magazines", c.path("id"))
            store.set("magazine-$kind", c.path("id"), c.me, c.int("yes", 1) == 1)
            Reply.json(magazine(m, c.me))
        }

        route("POST", "/v1/accounts/save-color-test") { c ->
            val me = c.me
            c.q("gender")?.let { me.addProperty("gender", it) }
            c.obj.str("gender")?.let { me.addProperty("gender", it) }
            val result = jobj("id" to store.newId("res"), "userId" to me.str("id"), "color1" to me.o("extra").str("color1"),
                "color2" to me.o("extra").str("color2"), "warm" to me.o("extra").str("warm"), "cool" to me.o("extra").str("cool"),
                "temperature" to me.o("extra").str("temperature"), "tone" to me.o("extra").str("tone"), "createdAt" to store.now())
            store.coll("results").add(result)
            me.add("result", jobj("id" to result.str("id")))
            if (c.flag("share")) me.add("share", share(result))
            Reply.json(store.profile(me))
        }
        route("POST", "/v1/accounts/share-color-test") { c ->
            val result = store.coll("results").lastOrNull { it.str("userId") == c.me.str("id") } ?: throw HttpError(404, "no colour test result")
            Reply.json(share(result).also { c.me.add("share", it) })
        }
        route("GET", "/v1/results/latest") { c ->
            val me = c.me
            val result = store.coll("results").lastOrNull { it.str("userId") == me.str("id") } ?: throw HttpError(404, "no colour test result")
            Reply.json(latest(result, me))
        }
        route("POST", "/v1/results/{id}/send-sms") { c ->
            store.get("results", c.path("id"))
            store.coll("sms").add(jobj("resultId" to c.path("id"), "phone" to c.obj.str("phone"), "message" to c.obj.str("message"), "sentAt" to store.now()))
            Reply.ok()
        }
    }

    private fun share(result: JsonObject) = jobj("url" to store.baseUrl + "personal-result?id=" + result.str("id"), "\$share" to jobj("id" to result.str("id")))

    /** The latest result with the colour descriptions of data.json (its first colour's style pictures on top) and statistics over every saved result. */
    private fun latest(result: JsonObject, user: JsonObject): JsonObject {
        val colors = store.coll("personalColors")
        fun info(color: String?, otherRate: String?) = (colors.firstOrNull { it.str("name") == store.colorKey(color) } ?: colors.first()).deepCopy().apply {
            remove("name")
            addProperty("rate", color?.split('/')?.last()?.toIntOrNull() ?: otherRate?.toDoubleOrNull()?.toInt() ?: 0)
        }
        val all = store.coll("results")
        fun shares(values: List<String?>, keys: List<String>) = JsonObject().apply {
            keys.forEach { k -> addProperty(k, if (values.isEmpty()) 0.0 else values.count { it == k } * 100.0 / values.size) }
        }
        val seasonOf = { r: JsonObject -> store.colorKey(r.str("color1"))?.substringBefore('_') }
        val e = user.o("extra")
        val p = user.o("profile")
        val first = info(result.str("color1"), result.str("warm"))
        return jobj(
            "id" to result.str("id"), "total" to all.size, "images" to (first.get("images") ?: JsonArray()),
            "stats" to jobj(
                "color" to shares(all.map { store.colorKey(it.str("color1")) },
                    listOf("spring_light", "spring_bright", "summer_light", "summer_mute", "autumn_mute", "autumn_dark", "winter_bright", "winter_dark")),
                "colorTemp" to shares(all.map { it.str("temperature")?.lowercase()?.takeWhile { ch -> ch.isLetter() } }, listOf("warm", "cool")),
                "temperature" to shares(all.map { it.str("temperature")?.lowercase() }, listOf("warm1", "warm2", "warm3", "cool1", "cool2", "cool3")),
                "season" to shares(all.map(seasonOf), listOf("spring", "summer", "autumn", "winter"))),
            "user" to jobj("nick" to (user.o("social").str("nick") ?: user.str("nick") ?: ""), "image" to user.o("social").str("image"),
                "season" to (p.str("season") ?: seasonOf(result) ?: ""), "color" to (store.colorKey(result.str("color1")) ?: ""),
                "colorTemp" to (result.str("temperature") ?: e.str("temperature") ?: ""), "skinTone" to (p.str("skinTone") ?: "")),
            "first" to first,
            "second" to info(result.str("color2"), result.str("cool")))
    }
}
