package com.teltavan.ui.ai_profile

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.returningUser
import com.teltavan.stockGallery
import com.teltavan.ui.billing.BillingClientLifecycle
import com.teltavan.ui.billing.BillingRepository
import com.teltavan.util.ImageFetcherUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.jobj

/**
 * J37, from the AI profile screen: photos picked from the gallery, uploaded and requested on the server, paid
 * through Play Billing (which finds no store here, so nothing is paid); the requests the server holds for the
 * user, and the photos of a finished one saved through the download manager.
 */
@RunWith(RobolectricTestRunner::class)
class AiProfileJobTest {

    private fun SignedInApp.seedRequest(state: String, results: List<String>) = synchronized(server.store) {
        server.store.coll("aiProfiles").add(JsonObject().apply {
            addProperty("id", server.store.newId("aip")); addProperty("identityId", user.get("identityId").asString)
            addProperty("state", state); addProperty("productId", "basic-1"); addProperty("makeupType", "spring_light")
            add("image\$", JsonArray())
            add("result\$", JsonArray().apply {
                results.forEach { url -> add(JsonObject().apply { addProperty("id", url.substringAfterLast('/')); addProperty("url", server.baseUrl + url) }) }
            })
            addProperty("createdAt", System.currentTimeMillis()); addProperty("updatedAt", 1L); addProperty("deletedAt", 0)
        })
    }

    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery's photo is decoded by ImageDecoder
    fun pickedPhotosAreUploadedAndRequestedButWithoutAStoreNoPurchaseIsConsumedAndNothingIsPaid() {
        stockGallery(ApplicationProvider.getApplicationContext())
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(*ImageFetcherUtil.getPermissions())
        // The billing singletons outlive a test's application on this host: the purchase goes to this one's.
        for (c in listOf(BillingRepository::class.java, BillingClientLifecycle::class.java)) c.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val s = returningUser("ai-buyer")
        s.navigate(R.id.action_global_aiProfile)
        s.tap(s.activity.findViewById(R.id.layout_product_photo1), 1500)
        assertTrue(s.screen is AiProfilePhotoSelectorFragment)
        val photos = s.activity.findViewById<RecyclerView>(R.id.rv_test_image)
        assertEquals(1, photos.adapter?.itemCount)
        s.tap(photos.laidOut().findViewHolderForAdapterPosition(0)!!.itemView)
        s.tap(s.activity.findViewById(R.id.btn_next), 1500)

        assertTrue(s.screen is AiProfilePaymentFragment)
        assertEquals("1", s.activity.findViewById<TextView>(R.id.tv_selected_photo).text.toString())
        val pay = s.activity.findViewById<View>(R.id.btn_payment)
        assertTrue(s.waitFor { pay.isEnabled })
        s.tap(pay, 2000)

        val request = synchronized(s.server.store) { s.server.store.coll("aiProfiles").last { it.get("identityId").asString == s.user.get("identityId").asString }.deepCopy() }
        assertEquals(listOf("edited", "basic-1", "spring_light"), listOf("state", "productId", "makeupType").map { request.get(it).asString })
        val image = request.getAsJsonArray("image\$")[0].asJsonObject.get("id").asString
        assertTrue(synchronized(s.server.store) { image in s.server.store.images })
        // Play's purchase screen cannot open without a store: the request stays unpaid and the screen stays.
        s.idle(2000)
        assertTrue(s.screen is AiProfilePaymentFragment)
        // The test's own purchase, which Play hands to the app: the server validates it, but Play, with no store,
        // cannot consume it, and only a consumed purchase marks the request paid.
        val order = jobj("orderId" to "GPA.0037", "productId" to "ai_profile_basic1", "purchaseToken" to "token-0037")
        synchronized(s.server.store) { s.server.store.coll("playPurchases").add(order) }
        val json = order.deepCopy().apply { addProperty("packageName", s.app.packageName); addProperty("purchaseTime", System.currentTimeMillis()); addProperty("purchaseState", 0); addProperty("quantity", 1) }
        s.app.billingClientLifecycle.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(Purchase(json.toString(), "signature")))
        assertTrue(s.waitFor { synchronized(s.server.store) { s.server.store.coll("payments").any { it.get("orderId").asString == "GPA.0037" && it.get("userId").asString == s.userId } } })
        s.idle(2000)
        assertTrue(s.screen is AiProfilePaymentFragment)
        assertEquals("edited", synchronized(s.server.store) { s.server.store.find("aiProfiles", request.get("id").asString)!!.get("state").asString })
    }

    @Test
    fun aFinishedRequestInTheHistoryOpensItsPhotosForDownload() {
        val s = returningUser("ai-customer")
        s.seedRequest("completed", listOf("static/aip-1.png", "static/aip-2.png"))

        s.navigate(R.id.action_global_aiProfile)
        assertTrue(s.screen is AiProfileFragment)
        s.tap(s.activity.findViewById(R.id.btn_history), 1500)
        val history = s.activity.findViewById<RecyclerView>(R.id.rv_ai_profile_request)
        assertTrue(s.waitFor(60_000) { history.adapter?.itemCount == 1 })

        s.tap(history.laidOut().findViewHolderForAdapterPosition(0)!!.itemView, 1500)
        assertTrue(s.screen is AiProfileDownloadFragment)
        val photos = s.activity.findViewById<RecyclerView>(R.id.rv_download_photo)
        assertEquals(2, photos.adapter?.itemCount)

        s.tap(photos.laidOut().findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.btn_download))
        val downloads = shadowOf(s.activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        assertEquals(s.server.baseUrl + "static/aip-2.png", shadowOf(downloads.getRequest(0)).uri.toString())
    }

    @Test
    fun aRequestStillInProgressDoesNotOpen() {
        val s = returningUser("ai-waiting")
        s.seedRequest("payed", emptyList())

        s.navigate(R.id.action_global_aiProfile)
        s.tap(s.activity.findViewById(R.id.btn_history), 1500)
        val history = s.activity.findViewById<RecyclerView>(R.id.rv_ai_profile_request)
        assertTrue(s.waitFor(60_000) { history.adapter?.itemCount == 1 })
        s.tap(history.laidOut().findViewHolderForAdapterPosition(0)!!.itemView, 1500)
        assertTrue(s.screen is AiProfileHistoryFragment)
    }
}
