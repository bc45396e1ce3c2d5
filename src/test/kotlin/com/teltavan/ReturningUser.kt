package com.teltavan

import com.google.gson.JsonObject
import stubserver.BackendServer

/**
 * [account] signed in as a returning user: the account already has its feed ID on the server, so
 * home does not send it to choose one first.
 */
fun returningUser(account: String): SignedInApp {
    val store = BackendServer.shared().store
    synchronized(store) {
        val token = store.signIn("kakao", "kakao:$account").get("identityToken").asString
        val user = store.userByIdentityToken(token)!!
        val social = user.getAsJsonObject("social") ?: JsonObject().also { user.add("social", it) }
        if (!social.has("feedId")) social.addProperty("feedId", account.replace('-', '_'))
    }
    return SignedInApp(account)
}
