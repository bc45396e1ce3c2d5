package com.teltavan.ui.ai_profile

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.closeActivities
import com.teltavan.returningUser
import com.teltavan.stockGallery
import com.teltavan.ui.billing.BillingViewModel
import com.teltavan.util.ImageFetcherUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the AI profile screen: photos picked from the gallery, uploaded and requested on the server, paid
 * through Play Billing (its stand-in shows the product's price and answers unpaid, so nothing is paid); the
 * requests the server holds for the user, and the photos of a finished one saved through the download manager.
 */
@RunWith(RobolectricTestRunner::class)
class AiProfileJobTest {

    @After
    fun closeApp() = closeActivities()

    /**
     * Builds an aiProfiles record with the fields the history and download screens read.
     * identityId ties it to this session's user. For each result path, the id is the last path
     * segment and the url is baseUrl plus the path: "static/aip-2.png" gives id "aip-2.png" and
     * the url that the download test expects.
     */
    private fun SignedInApp.seedRequest(state: String, results: List<String>) = synchronized(server.store) {
        server.store.coll("aiProfiles").add(JsonObject().apply {
            addProperty("id", server.store.newId("aip")); addProperty("identityId", user.get("identityId").asString)
            addProperty("state", state); addProperty("productId", "basic-1"); addProperty("makeupType", "spring_light")
            // The dollar sign is escaped, so the key is literally image$, the same key the payment
            // test reads back.
            add("image\$", JsonArray())
            add("result\$", JsonArray().apply {
                results.forEach { url -> add(JsonObject().apply { addProperty("id", url.substringAfterLast('/')); addProperty("url", server.baseUrl + url) }) }
            })
            addProperty("createdAt", System.currentTimeMillis()); addProperty("updatedAt", 1L); addProperty("deletedAt", 0)
        })
    }

    /**
     * Measures the list at exactly 1080 wide and at most 4000 tall, then lays it out, so that
     * findViewHolderForAdapterPosition can return rows for the taps that follow.
     */
    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery's photo is decoded by ImageDecoder
    fun pickedPhotosAreUploadedAndRequestedAtTheStoresPriceButThePurchaseIsLeftUnpaid() {
        // With no count passed, the selector below lists one photo; the two-photo test passes 2.
        stockGallery(ApplicationProvider.getApplicationContext())
        // Grants every permission ImageFetcherUtil asks for, so the selector can read the stocked
        // gallery.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(*ImageFetcherUtil.getPermissions())
        val s = returningUser("ai-buyer")
        s.navigate(R.id.action_global_aiProfile)
        s.tap(s.activity.findViewById(R.id.layout_product_photo1), 1500)
        assertTrue(s.screen is AiProfilePhotoSelectorFragment)
        val photos = s.activity.findViewById<RecyclerView>(R.id.rv_test_image)
        assertEquals(1, photos.adapter?.itemCount)
        s.tap(photos.laidOut().findViewHolderForAdapterPosition(0)!!.itemView)
        s.tap(s.activity.findViewById(R.id.btn_next), 1500)

        assertTrue(s.screen is AiProfilePaymentFragment)
        // The payment screen shows how many photos were picked: one here.
        assertEquals("1", s.activity.findViewById<TextView>(R.id.tv_selected_photo).text.toString())
        // The product (one photo) at its price in the Play Billing stand-in's catalogue.
        val pay = s.activity.findViewById<TextView>(R.id.btn_payment)
        assertEquals(s.app.getString(R.string.ai_profile_payment_photo1), pay.text.toString())
        assertEquals("₩2,900", s.activity.findViewById<TextView>(R.id.tv_description).text.toString())
        // The pay button starts disabled, so the test waits until it can be tapped.
        assertTrue(s.waitFor { pay.isEnabled })
        s.tap(pay, 2000)

        // Takes this user's latest request as a deep copy made under the lock, so later assertions
        // read a snapshot.
        val request = synchronized(s.server.store) { s.server.store.coll("aiProfiles").last { it.get("identityId").asString == s.user.get("identityId").asString }.deepCopy() }
        // The request exists as "edited", with the product and makeup type the screen sent.
        assertEquals(listOf("edited", "basic-1", "spring_light"), listOf("state", "productId", "makeupType").map { request.get(it).asString })
        val image = request.getAsJsonArray("image\$")[0].asJsonObject.get("id").asString
        // The request's first image id is in the store's images, so the picked photo was uploaded
        // before the request was made.
        assertTrue(synchronized(s.server.store) { image in s.server.store.images })
        // The billing flow answers unpaid (USER_CANCELED, no purchase): nothing is consumed, the request stays unpaid.
        s.idle(2000)
        assertTrue(s.screen is AiProfilePaymentFragment)
        // A fresh BillingViewModel reports no consumed purchase after the unpaid answer.
        assertNull(BillingViewModel(s.app).consumedPurchase.value)
        // The server still holds the request as "edited".
        assertEquals("edited", synchronized(s.server.store) { s.server.store.find("aiProfiles", request.get("id").asString)!!.get("state").asString })

        // The test's own call makes the next flow paid: Play confirms no such order to the server, so when the app marks
        // the request "payed" with the order id, the server refuses it and the request stays unpaid.
        BillingClient.makeNextPurchasePaidForTest("ai_profile_basic1")
        s.tap(pay, 2000)
        val paid = synchronized(s.server.store) { s.server.store.coll("aiProfiles").last { it.get("identityId").asString == s.user.get("identityId").asString }.deepCopy() }
        // The second tap makes a new request rather than reusing the first one.
        assertTrue(paid.get("id").asString != request.get("id").asString)
        // Here a new BillingViewModel does see a consumed purchase, up to 60 seconds later.
        assertTrue(s.waitFor(60_000) { BillingViewModel(s.app).consumedPurchase.value != null })
        fun state() = synchronized(s.server.store) { s.server.store.find("aiProfiles", paid.get("id").asString)!!.get("state").asString }
        // For five seconds the request's state never leaves "edited", because the server refused
        // to mark it paid.
        assertFalse(s.waitFor(5_000) { state() != "edited" })
        // No payment is recorded for the user.
        assertTrue(synchronized(s.server.store) { s.server.store.coll("payments").none { it.get("userId").asString == s.userId } })
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery's photos are decoded by ImageDecoder
    fun nextIsPressedAfterPickingTwoPhotos() {
        stockGallery(ApplicationProvider.getApplicationContext(), 2)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(*ImageFetcherUtil.getPermissions())
        val s = returningUser("ai-picker")
        s.navigate(R.id.action_global_aiProfile)
        s.press(s.activity.findViewById(R.id.layout_product_photo1), 1500)
        val photos = s.activity.findViewById<RecyclerView>(R.id.rv_test_image)
        val next = s.activity.findViewById<View>(R.id.btn_next)
        // Next stays disabled until photos are picked, and is enabled after both rows are tapped.
        assertFalse(next.isEnabled)
        (0..1).forEach { s.tap(photos.findViewHolderForAdapterPosition(it)!!.itemView) }
        assertTrue(next.isEnabled)
        s.press(next, 1500)
        assertTrue(s.screen is AiProfilePaymentFragment)
        // The payment screen counts the two picked photos.
        assertEquals("2", s.activity.findViewById<TextView>(R.id.tv_selected_photo).text.toString())
    }

    @Test
    fun aFinishedRequestInTheHistoryOpensItsPhotosForDownload() {
        val s = returningUser("ai-customer")
        // A completed request with two result photos, which the history opens into its download
        // list.
        s.seedRequest("completed", listOf("static/aip-1.png", "static/aip-2.png"))

        s.navigate(R.id.action_global_aiProfile)
        assertTrue(s.screen is AiProfileFragment)
        s.tap(s.activity.findViewById(R.id.btn_history), 1500)
        val history = s.activity.findViewById<RecyclerView>(R.id.rv_ai_profile_request)
        // Waits until the history list holds exactly one row.
        assertTrue(s.waitFor(60_000) { history.adapter?.itemCount == 1 })

        s.tap(history.laidOut().findViewHolderForAdapterPosition(0)!!.itemView, 1500)
        assertTrue(s.screen is AiProfileDownloadFragment)
        val photos = s.activity.findViewById<RecyclerView>(R.id.rv_download_photo)
        assertEquals(2, photos.adapter?.itemCount)

        // Taps download on the second photo; the single DownloadManager request must carry that
        // photo's url, baseUrl plus "static/aip-2.png".
        s.tap(photos.laidOut().findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.btn_download))
        val downloads = shadowOf(s.activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        assertEquals(s.server.baseUrl + "static/aip-2.png", shadowOf(downloads.getRequest(0)).uri.toString())
    }

    @Test
    fun aRequestStillInProgressDoesNotOpen() {
        val s = returningUser("ai-waiting")
        // A "payed" request with no results is listed in the history but does not open.
        s.seedRequest("payed", emptyList())

        s.navigate(R.id.action_global_aiProfile)
        s.tap(s.activity.findViewById(R.id.btn_history), 1500)
        val history = s.activity.findViewById<RecyclerView>(R.id.rv_ai_profile_request)
        assertTrue(s.waitFor(60_000) { history.adapter?.itemCount == 1 })
        s.tap(history.laidOut().findViewHolderForAdapterPosition(0)!!.itemView, 1500)
        // After the tap the screen is still the history.
        assertTrue(s.screen is AiProfileHistoryFragment)
    }
}
