// Part of the backend stand-in (see BackendServer): sign-in (native token, refresh), the provider token
// exchanges the app makes itself (Google code, Naver profile), accounts, devices, profiles and subscriptions.
package stubserver

import java.net.URLDecoder

class AccountRoutes(private val store: Store) {

    fun register(server: BackendServer) = with(server) {
        route("POST", "/v1/oauth/0/native-token") { c ->
            val provider = c.obj.str("provider") ?: throw HttpError(400, "provider missing")
            val token = c.obj.str("accessToken") ?: throw HttpError(400, "accessToken missing")
            Reply.json(store.signIn(provider, token))
        }
        route("POST", "/v1/oauth/{authId}/refresh") { c ->
            val user = store.userByAuthId(c.path("authId")) ?: throw HttpError(404, "unknown authId")
            if (c.user?.str("id") != user.str("id")) throw HttpError(401, "identity does not match authId")
            Reply.json(store.credential(user))
        }
        // Google's token endpoint also checks the client id, client secret, redirect URI and grant
        // type, and it answers a bad code with an error field. This stub reads only the code
        // field. It answers an absent or empty code with 400 and a message field, accepts any
        // other code, and returns tokens built from the code with no expiry or id token.
        route("POST", "/oauth2/v4/token") { c ->
            val form = String(c.rawBody).split('&').associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
            val code = form["code"]?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "invalid_grant")
            Reply.json(jobj("access_token" to "google:$code:access", "refresh_token" to "google:$code:refresh"))
        }
        // Naver's profile API accepts only access tokens that Naver issued. This stub accepts any
        // bearer token shaped naver:<account>, names the user after the account part and fills
        // every other profile field with fixed values.
        route("GET", "/v1/nid/me") { c ->
            val token = c.header("Authorization")?.removePrefix("Bearer")?.trim() ?: throw HttpError(401, "no token")
            val parts = token.split(':')
            if (parts.size < 2 || parts[0] != "naver") throw HttpError(401, "invalid token")
            val account = parts[1]
            Reply.json(jobj("resultcode" to "00", "message" to "success", "response" to jobj(
                "id" to "naver-$account", "name" to account, "gender" to "U", "age" to "20-29", "birthday" to "01-01",
                "birthyear" to "2000", "email" to "$account@naver.example", "mobile" to "010-0000-0000")))
        }
        route("PUT", "/account/0/agreed") { c ->
            val me = c.me
            val body = c.obj
            for (k in listOf("email", "gender", "nick", "name", "phone")) body.get(k)?.let { me.add(k, it) }
            body.get("extra")?.takeIf { it.isJsonObject }?.asJsonObject?.let { e ->
                me.o("extra").merge(e)
                // The saved personal information (colour, warm/cool, skin tone) shows in the profile, where the app reads it.
                e.str("color1")?.let { me.o("profile").addProperty("color", store.colorKey(it)) }
                e.str("temperature")?.let { me.o("profile").addProperty("temperature", it) }
                e.str("tone")?.let { me.o("profile").addProperty("skinTone", it) }
            }
            body.get("\$user")?.takeIf { it.isJsonObject }?.let { me.o("social").merge(it.asJsonObject) }
            me.addProperty("updatedAt", store.now())
            Reply.json(store.profile(me))
        }
        route("GET", "/account/nick/check") { c ->
            val value = c.q("value") ?: ""
            val total = store.coll("users").count { (it.str("nick") ?: it.o("social").str("nick")) == value && it.str("id") != c.user?.str("id") }
            Reply.json(jobj("total" to total, "value" to value))
        }
        route("POST", "/v1/accounts/0/register-device") { c ->
            c.me.addProperty("deviceId", c.obj.str("deviceId")); c.me.addProperty("pushToken", c.obj.str("pushToken"))
            Reply.json(jobj("deviceId" to c.obj.str("deviceId"), "userId" to c.me.str("id")))
        }
        route("POST", "/public/register-device") { c ->
            store.coll("devices").add(c.obj.deepCopy().apply { addProperty("registeredAt", store.now()) })
            Reply.json(jobj("deviceId" to c.obj.str("deviceId")))
        }
        route("POST", "/v1/accounts/0/profile") { c -> Reply.json(store.profile(c.me)) }
        route("PUT", "/v1/accounts/0") { c ->
            c.obj.get("extra")?.takeIf { it.isJsonObject }?.let { c.me.o("extra").merge(it.asJsonObject) }
            Reply.json(store.profile(c.me).getAsJsonObject("\$account"))
        }
        route("GET", "/v1/users/{id}/social") { c ->
            val user = if (c.path("id") == "0") c.me else store.get("users", c.path("id"))
            Reply.json(store.social(user, c.user))
        }
        route("PUT", "/v1/users/0/social") { c ->
            val me = c.me
            val body = c.obj
            val feedId = body.str("feedId")
            if (feedId != null && store.coll("users").any { it.o("social").str("feedId") == feedId && it.str("id") != me.str("id") }) {
                throw HttpError(400, "feedId $feedId is taken")
            }
            // A check (save=0) answers with the free feed id and no account id.
            if (c.q("save") == "0") return@route Reply.json(jobj("feedId" to feedId))
            me.o("social").merge(body)
            body.str("nick")?.let { me.addProperty("nick", it) }
            me.addProperty("updatedAt", store.now())
            Reply.json(store.social(me, me))
        }
        route("PUT", "/v1/users/0/subscribe") { c ->
            val me = c.me
            // A subscription is granted only by a purchase POST /pay-v1/validate/google confirmed for this
            // account, until the expiry it gave; clear removes what is kept.
            if (c.flag("clear")) me.remove("subscription")
            val paid = store.coll("payments").lastOrNull { it.str("userId") == me.str("id") && it.get("isSubscription").asBoolean }
            if (c.obj.get("isValid")?.asBoolean == true && paid != null) {
                me.add("subscription", jobj("hasMonth" to true, "validUntilOfMonth" to paid.long("expiredAt"), "isValidOfMonth" to (paid.long("expiredAt") > store.now()),
                    "hasYear" to false, "isValidOfYear" to false))
            }
            val sub = me.get("subscription")?.asJsonObject ?: jobj("hasMonth" to false, "isValidOfMonth" to false, "hasYear" to false, "isValidOfYear" to false)
            Reply.json(store.profile(me).getAsJsonObject("\$user").apply { add("Subscription", sub) })
        }
        route("POST", "/pay-v1/validate/google") { c ->
            // Play confirms only an order its records ("playPurchases") hold; none is there unless a test put it there.
            val b = c.obj
            val isSubscription = b.get("isSubscription")?.asBoolean ?: false
            val order = store.coll("playPurchases").firstOrNull { it.str("orderId") == b.str("transactionId") && it.str("productId") == b.str("productId") && it.str("purchaseToken") == b.str("purchaseToken") }
            val expiredAt = order?.let { store.now() + 30L * 24 * 60 * 60 * 1000 }
            if (order != null) store.coll("payments").add(jobj("userId" to c.me.str("id"), "orderId" to order.str("orderId"), "productId" to order.str("productId"),
                "isSubscription" to isSubscription, "expiredAt" to expiredAt))
            Reply.json(jobj("id" to b.str("transactionId"), "platform" to "google", "appId" to b.str("appId"), "productId" to b.str("productId"),
                "userId" to b.str("userId"), "isValid" to (order != null), "isSubscription" to isSubscription, "startedAt" to order?.let { store.now() }, "expiredAt" to expiredAt,
                "originalResponse" to if (order != null) "purchased" else "purchase not confirmed: Play holds no such order"))
        }
    }

}
