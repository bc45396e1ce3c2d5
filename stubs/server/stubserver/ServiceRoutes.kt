// Part of the backend stand-in (see BackendServer): the shop cart and orders, push messages, AI profile
// requests, beauty requests (cgs), translation and the image server (upload stores the bytes, served back).
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.io.ByteArrayInputStream
import javax.imageio.ImageIO

class ServiceRoutes(private val store: Store) {

    private fun price(value: Double) = jobj("currency" to "KRW", "format" to "#,##0원", "formatted" to "%,d원".format(value.toLong()),
        "double" to value, "millis" to (value * 1000).toLong())

    /** A shop product with its brand and prices, as the cart and the goods routes (CatalogRoutes) send it. */
    fun product(p: JsonObject) = p.deepCopy().apply {
        val brand = store.find("brands", p.str("brandId") ?: "")
        add("brand\$", jobj("id" to p.str("brandId"), "name" to (brand.str("name") ?: ""), "image" to brand.str("image")))
        add("price\$", price(p.get("price")?.asDouble ?: 0.0))
        p.get("originPrice")?.let { add("originPrice\$", price(it.asDouble)) }
    }

    private fun cart(cart: JsonObject): JsonObject {
        val p = store.get("products", cart.str("prodId") ?: "")
        val unit = p.get("price")?.asDouble ?: 0.0
        val count = cart.long("count").toInt()
        val delivery = p.get("deliveryPrice")?.asDouble ?: 0.0
        return cart.deepCopy().apply {
            addProperty("name", p.str("name")); addProperty("thumb", p.str("thumb") ?: p.str("imageMain")); addProperty("brandId", p.str("brandId"))
            add("prod\$", product(p)); add("brand\$", product(p).get("brand\$"))
            add("unitPrice\$", price(unit)); add("price\$", price(unit * count)); add("deliveryPrice\$", price(delivery))
            addProperty("unitPriceInfo", price(unit).str("formatted")); addProperty("priceInfo", price(unit * count).str("formatted"))
            addProperty("deliveryInfo", price(delivery).str("formatted"))
        }
    }

    private fun aggregate(carts: List<JsonObject>): JsonObject {
        val shown = carts.filter { it.get("isHidden")?.asBoolean != true }.map { cart(it) }
        val total = shown.sumOf { it.o("price\$").get("double").asDouble }
        val origin = shown.sumOf { c -> (c.o("prod\$").get("originPrice")?.asDouble ?: c.o("unitPrice\$").get("double").asDouble) * c.long("count") }
        val delivery = shown.map { it.o("deliveryPrice\$").get("double").asDouble }.maxOrNull() ?: 0.0
        return jobj("count" to shown.sumOf { it.long("count") }, "price" to price(total).str("formatted"), "originPrice" to price(origin).str("formatted"),
            "discount" to price(origin - total).str("formatted"), "delivery" to price(delivery).str("formatted"), "totalPrice" to price(total + delivery).str("formatted"))
    }

    private fun myCarts(me: JsonObject) = store.coll("carts").filter { it.str("userId") == me.str("id") }

    private fun myCart(c: Call): JsonObject = store.get("carts", c.path("id")).also { if (it.str("userId") != c.me.str("id")) throw HttpError(404, "no cart ${c.path("id")}") }

    private fun updateCart(cart: JsonObject, body: JsonObject) {
        body.get("count")?.let { cart.addProperty("count", it.asInt) }
        body.get("isHidden")?.let { cart.add("isHidden", it) }
        cart.addProperty("updatedAt", store.now())
    }

    private fun push(p: JsonObject) = p.deepCopy()

    private fun myPushes(c: Call): List<JsonObject> {
        val id = c.path("userId").takeIf { it != "0" } ?: c.me.str("id")
        if (id != c.me.str("id")) throw HttpError(403, "not your notifications")
        return store.coll("pushes").filter { it.str("userId") == id }
    }

    private fun request(r: JsonObject, me: JsonObject?): JsonObject = r.deepCopy().apply {
        val id = r.str("id")!!
        val u = store.find("users", r.str("userId") ?: "")
        val g = r.str("goodsId")?.let { store.find("goods", it) }
        add("user\$", jobj("id" to r.str("userId"), "name" to (u?.let { it.o("social").str("nick") ?: it.str("nick") } ?: ""), "image" to u?.o("social")?.str("image"),
            "agent" to "app", "clientIp" to "127.0.0.1"))
        add("profile\$", jobj("color1" to u?.o("extra")?.str("color1"), "color" to u?.o("profile")?.str("color"), "temperature" to u?.o("extra")?.str("temperature"),
            "skinTone" to u?.o("profile")?.str("skinTone"), "styleColor" to u?.o("profile")?.str("styleColor")))
        g?.let { add("goods\$", jobj("id" to it.str("id"), "name" to it.str("name"), "brand" to it.str("brand"), "color" to it.str("color"), "image" to it.str("image"), "season" to it.str("season"))) }
        addProperty("likeCount", store.count("request-like", id))
        addProperty("childCount", store.coll("requests").count { it.str("parent") == id })
        add("Activity", jobj("isView" to false, "isLike" to store.has("request-like", id, me)))
    }

    private fun aiProfile(a: JsonObject) = a.deepCopy()

    /** The Play product each AI-profile option is sold as (AiProfilePaymentFragment.billingProductOf). */
    private val aiProfilePlayProducts = mapOf("basic-1" to "ai_profile_basic1", "season-4" to "ai_profile_season4", "full-8" to "ai_profile_full8")

    /**
     * A request is kept "payed" only when its receiptId names a payment POST /pay-v1/validate/google confirmed for
     * this account and the request's product; else that state is refused.
     */
    private fun requirePaid(a: JsonObject, me: JsonObject) {
        if (a.str("state") != "payed") return
        val paid = store.coll("payments").any { it.str("userId") == me.str("id") && it.str("orderId") == a.str("receiptId") &&
            it.str("productId") == aiProfilePlayProducts[a.str("productId")] }
        if (!paid) throw HttpError(402, "payment not confirmed")
    }

    fun register(server: BackendServer) = with(server) {
        route("GET", "/gds-v1/carts/0/list") { c ->
            val carts = myCarts(c.me)
            Reply.json(c.page(carts.map { cart(it) }).apply { add("\$aggr", aggregate(carts)) })
        }
        route("POST", "/gds-v1/carts/0") { c ->
            val b = c.obj
            store.get("products", b.str("prodId") ?: throw HttpError(400, "prodId missing"))
            val cart = myCarts(c.me).firstOrNull { it.str("prodId") == b.str("prodId") }?.also {
                it.addProperty("count", it.long("count") + (b.get("count")?.asInt ?: 1)); it.addProperty("isHidden", false)
            } ?: jobj("id" to store.newId("c"), "userId" to c.me.str("id"), "prodId" to b.str("prodId"), "count" to (b.get("count")?.asInt ?: 1),
                "isHidden" to false, "createdAt" to store.now(), "updatedAt" to store.now(), "deletedAt" to 0).also { store.coll("carts").add(it) }
            Reply.json(cart(cart))
        }
        route("GET", "/gds-v1/carts/{id}") { c -> Reply.json(cart(myCart(c))) }
        route("PUT", "/gds-v1/carts/0/bulk") { c ->
            for (b in c.obj.arr("list").map { it.asJsonObject }) {
                val cart = store.find("carts", b.str("id") ?: "")?.takeIf { it.str("userId") == c.me.str("id") } ?: continue
                if (b.get("count")?.asInt == 0) store.coll("carts").remove(cart) else updateCart(cart, b)
            }
            val carts = myCarts(c.me)
            Reply.json(jobj("total" to carts.size, "limit" to carts.size, "list" to jsonArray(carts.map { cart(it) })))
        }
        route("PUT", "/gds-v1/carts/{id}") { c -> Reply.json(cart(myCart(c).also { updateCart(it, c.obj) })) }
        route("POST", "/gds-v1/carts/0/order") { c ->
            val wanted = (c.body.takeIf { it.isJsonArray }?.asJsonArray ?: c.obj.arr("list")).map { it.asJsonObject }
            // A line without a cart id is bought now as given (product and count), whatever the cart holds.
            val carts = wanted.mapNotNull { w -> if (w.str("id") == null) w.str("prodId")?.let { jobj("prodId" to it, "count" to (w.get("count")?.asInt ?: 1)) }
                else myCarts(c.me).firstOrNull { it.str("id") == w.str("id") } }
            // Without start the checked lines are only summed up (the cart's totals); an order is made only on start.
            val view = jobj("\$products" to jsonArray(carts.map { product(store.get("products", it.str("prodId")!!)) }),
                "total" to carts.size, "list" to jsonArray(carts.map { cart(it) }), "\$aggr" to aggregate(carts))
            if (c.flag("start")) {
                if (carts.isEmpty()) throw HttpError(400, "no cart lines to order")
                val order = jobj("id" to store.newId("o"), "userId" to c.me.str("id"), "createdAt" to store.now(),
                    "lines" to jsonArray(carts.map { it.deepCopy() }))
                store.coll("orders").add(order)
                view.addProperty("id", order.str("id"))
                store.coll("carts").removeAll { it in carts }
            }
            Reply.json(view)
        }

        route("POST", "/v1/users/{userId}/list-push") { c ->
            val list = myPushes(c).filter { !c.flag("unread") || it.get("marked")?.asBoolean != true }.sortedByDescending { it.long("createdAt") }
            Reply.json(c.page(list.map { push(it) }))
        }
        route("POST", "/v1/users/{userId}/mark-push") { c ->
            val ids = c.obj.strings("pushId")
            val marked = myPushes(c).filter { it.str("id") in ids }.onEach { it.addProperty("marked", true); it.addProperty("markedAt", store.now()) }
            Reply.json(marked.lastOrNull()?.let { push(it) } ?: throw HttpError(404, "no push $ids"))
        }
        route("POST", "/v1/users/{userId}/mark-all-push") { c ->
            val list = myPushes(c).onEach { if (it.get("marked")?.asBoolean != true) { it.addProperty("marked", true); it.addProperty("markedAt", store.now()) } }
            Reply.json(list.maxByOrNull { it.long("createdAt") }?.let { push(it) } ?: JsonObject())
        }
        route("POST", "/v1/users/{userId}/send-push") { c ->
            c.me
            val to = store.coll("users").firstOrNull { it.str("identityId") == c.path("userId") } ?: store.get("users", c.path("userId"))
            Reply.json(push(newPush(to.str("id")!!, c.obj)))
        }
        route("POST", "/v1/pushes/push-agreed-user/send-push-batch") { c ->
            c.me
            val b = c.obj
            val agreed = store.coll("users").filter { it.o("extra").long("pushAgreedAt") > 0 || it.o("extra").o("agreedAt").long("pushAgreedAt") > 0 }
            agreed.forEach { newPush(it.str("id")!!, jobj("type" to b.str("messageType"), "title" to b.str("title"), "text" to b.str("message"), "redirectUrl" to b.str("redirectUrl"), "channel" to "marketing")) }
            Reply.json(jobj("count" to agreed.size))
        }

        route("GET", "/aip-v1/requests/0/list") { c ->
            val list = store.coll("aiProfiles").filter { c.int("admin", 0) == 1 || it.str("identityId") == c.me.str("identityId") }.sortedByDescending { it.long("createdAt") }
            Reply.json(c.page(list.map { aiProfile(it) }))
        }
        route("POST", "/aip-v1/requests/0") { c ->
            val b = c.obj
            val a = jobj("id" to store.newId("ai"), "identityId" to c.me.str("identityId"), "state" to (b.str("state") ?: "requested"),
                "productId" to b.str("productId"), "makeupType" to b.str("makeupType"), "receiptId" to b.str("receiptId"),
                "image\$" to (b.get("images") ?: JsonArray()), "result\$" to JsonArray(), "createdAt" to store.now(), "updatedAt" to store.now(), "deletedAt" to 0)
            requirePaid(a, c.me)
            store.coll("aiProfiles").add(a)
            Reply.json(aiProfile(a))
        }
        route("PUT", "/aip-v1/requests/{id}") { c ->
            val a = store.get("aiProfiles", c.path("id"))
            if (a.str("identityId") != c.me.str("identityId")) throw HttpError(403, "not your request")
            val b = c.obj
            val next = a.deepCopy()
            for (k in listOf("state", "productId", "makeupType", "receiptId")) b.get(k)?.let { next.add(k, it) }
            b.get("images")?.let { next.add("image\$", it) }
            next.addProperty("updatedAt", store.now())
            requirePaid(next, c.me)
            next.entrySet().forEach { (k, v) -> a.add(k, v) }
            Reply.json(aiProfile(a))
        }

        route("POST", "/trs-v1/translates/0/translate") { c ->
            val target = c.obj.str("target") ?: c.header("X-Lemon-Language") ?: "ko"
            val dictionary = store.coll("translations").firstOrNull { it.str("target") == target }?.o("texts")
            val out = c.obj.strings("texts").map { t -> dictionary.str(t) ?: t }
            Reply.json(jobj("translated" to jsonArray(out.map { JsonPrimitive(it) }),
                "translations" to jsonArray(out.map { jobj("translatedText" to it, "detectedSourceLanguage" to null) })))
        }

        route("GET", "/cgs-v1/requests/0/list") { c ->
            val list = store.coll("requests").filter { r ->
                (c.q("id")?.let { it == r.str("id") } ?: true) && (c.q("stereo")?.let { it == r.str("stereo") } ?: true) &&
                    (c.q("parent")?.let { it == r.str("parent") } ?: (c.q("id") != null || r.str("parent") == null)) &&
                    (c.q("userId")?.let { (if (it == "0") c.user.str("id") else it) == r.str("userId") } ?: true) && (c.q("state")?.let { it == r.str("state") } ?: true)
            }.sortedByDescending { it.long("createdAt") }
            Reply.json(c.page(list.map { request(it, c.user) }))
        }
        route("GET", "/cgs-v1/requests/{id}") { c -> Reply.json(request(store.get("requests", c.path("id")), c.user)) }
        route("POST", "/cgs-v1/requests/0") { c ->
            val r = c.obj.deepCopy().apply {
                addProperty("id", store.newId("rq")); addProperty("userId", c.me.str("id")); addProperty("createdAt", store.now())
                if (!has("state")) addProperty("state", "init"); if (!has("stereo")) addProperty("stereo", if (str("parent") == null) "request" else "comment")
                if (!has("images")) add("images", JsonArray()); for (k in listOf("text", "goods", "brand", "color")) if (!has(k)) addProperty(k, "")
            }
            store.coll("requests").add(r)
            Reply.json(request(r, c.me))
        }
        route("PUT", "/cgs-v1/requests/{id}") { c ->
            val r = store.get("requests", c.path("id"))
            if (r.str("userId") != c.me.str("id")) throw HttpError(403, "not the author")
            r.merge(c.obj)
            Reply.json(request(r, c.me))
        }
        route("DELETE", "/cgs-v1/requests/{id}") { c ->
            val r = store.get("requests", c.path("id"))
            if (r.str("userId") != c.me.str("id")) throw HttpError(403, "not the author")
            val view = request(r, c.me)
            store.coll("requests").removeAll { it.str("id") == r.str("id") || it.str("parent") == r.str("id") }
            Reply.json(view)
        }
        route("PUT", "/cgs-v1/requests/{id}/like") { c ->
            val r = store.get("requests", c.path("id"))
            store.set("request-like", c.path("id"), c.me, !store.has("request-like", c.path("id"), c.me))
            Reply.json(request(r, c.me))
        }
        route("PUT", "/cgs-v1/requests/{id}/report") { c ->
            val r = store.get("requests", c.path("id"))
            store.set("report", c.path("id"), c.me, true, jobj("reason" to (c.obj.str("reason") ?: c.obj.str("reportedReason"))))
            Reply.json(request(r, c.me))
        }

        route("POST", "/img-v1/upload") { c ->
            val parts = c.parts().filter { it.bytes.isNotEmpty() }
            if (parts.isEmpty()) throw HttpError(400, "no file part")
            val images = parts.map { p ->
                val id = store.newId("img")
                val type = p.contentType ?: "application/octet-stream"
                store.images[id] = type to p.bytes
                val picture = runCatching { ImageIO.read(ByteArrayInputStream(p.bytes)) }.getOrNull()
                jobj("id" to id, "name" to (p.fileName ?: id), "contentType" to type, "width" to picture?.width, "height" to picture?.height, "url" to store.imageUrl(id))
            }
            Reply.json(jobj("images" to jsonArray(images), "list" to jsonArray(images.map {
                jobj("name" to it.str("name"), "key" to it.str("id"), "url" to it.str("url"), "length" to store.images[it.str("id")]!!.second.size.toString(),
                    "mime" to it.str("contentType"), "metaData" to JsonArray())
            })))
        }
        route("GET", "/img-v1/images/{id}") { c ->
            val (type, bytes) = store.images[c.path("id")] ?: throw HttpError(404, "no image ${c.path("id")}")
            Reply(200, bytes, type)
        }
    }

    private fun newPush(userId: String, b: JsonObject): JsonObject {
        val p = jobj("id" to store.newId("push"), "no" to store.coll("pushes").size + 1, "userId" to userId, "marked" to false,
            "createdAt" to store.now(), "markedAt" to 0, "version" to "1", "endpoint" to "",
            "local\$" to jobj("messageType" to b.str("type"), "channel" to (b.str("channel") ?: "default"), "title" to (b.str("title") ?: ""),
                "titleLocKey" to b.str("titleLocKey"), "titleLocArgs" to b.get("titleLocArgs"), "text" to b.str("text"), "textLocKey" to b.str("textLocKey"),
                "textLocArgs" to b.get("textLocArgs"), "image" to b.str("image"), "messageData" to b.str("messageData"), "redirectUrl" to b.str("redirectUrl")))
        store.coll("pushes").add(p)
        return p
    }
}
