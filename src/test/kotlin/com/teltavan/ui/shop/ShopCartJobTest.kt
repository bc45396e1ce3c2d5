/*
 * Exercises the shopping cart screen against the shared stub backend. Cart lines are inserted
 * straight into the store, the cart screen is opened, and its stepper, selection, delete and buy
 * buttons are tapped while the store is polled for the outcome. seedCart and myCarts hold the
 * store's lock because the stub server works on the same collections. Rows only get view holders
 * after laidOut measures and lays out the RecyclerView.
 */
package com.teltavan.ui.shop

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.closeActivities
import com.teltavan.returningUser
import com.teltavan.ui.home.magazine.WebMessageHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The shop's cart and order, from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopCartJobTest {

    @After
    fun closeApp() = closeActivities()

    /**
     * This builds a cart row with fixed timestamps of 1 and a deletedAt of 0, adds it to carts,
     * and returns the stored object.
     */
    private fun SignedInApp.seedCart(prodId: String, count: Int): JsonObject = synchronized(server.store) {
        JsonObject().apply {
            addProperty("id", server.store.newId("c")); addProperty("userId", userId); addProperty("prodId", prodId)
            addProperty("count", count); addProperty("isHidden", false); addProperty("createdAt", 1L); addProperty("updatedAt", 1L); addProperty("deletedAt", 0)
            server.store.coll("carts").add(this)
        }
    }

    /**
     * The filtering runs under the lock, and the returned list holds the stored JsonObjects
     * themselves.
     */
    private fun SignedInApp.myCarts() = synchronized(server.store) { server.store.coll("carts").filter { it.get("userId").asString == userId } }

    private fun RecyclerView.laidOut() = apply {
        // The list is measured 1080 wide and at most 4000 tall, then laid out; before this,
        // findViewHolderForAdapterPosition returns null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
    }

    // Minus on a line of one keeps it at one, on the screen and on the server.
    @Test
    fun aLineOfOneDoesNotGoBelowOne() {
        val s = returningUser("cart-single")
        s.seedCart("pr1", 1)
        s.navigate(R.id.action_global_shoppingCart)
        val list = s.activity.findViewById<RecyclerView>(R.id.rv_shopping_cart)
        // This waits up to 60 s for the cart loaded from the server to show its single line.
        assertTrue(s.waitFor(60_000) { list.adapter?.itemCount == 1 })
        val line = list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView
        // After the minus tap, both the shown number and the stored count must still be 1;
        // single() also fails if a second row appeared.
        s.tap(line.findViewById(R.id.btn_step_minus), 1500)
        assertEquals("1", line.findViewById<TextView>(R.id.tv_step_number).text.toString())
        assertEquals(1L, s.myCarts().single().get("count").asLong)
    }

    @Test
    fun theCartListsLinesChangesQuantitiesDeletesAndOrders() {
        val s = returningUser("cart-owner")
        s.seedCart("pr1", 1)
        s.seedCart("pr2", 2)

        s.navigate(R.id.action_global_shoppingCart)
        val list = s.activity.findViewById<RecyclerView>(R.id.rv_shopping_cart)
        assertTrue(s.waitFor(60_000) { list.adapter?.itemCount == 2 })
        list.laidOut()

        // One more of the first line reaches the server.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        s.tap(first.findViewById(R.id.btn_step_plus), 1500)
        assertEquals("2", first.findViewById<TextView>(R.id.tv_step_number).text.toString())
        // The row is found by prodId, so the check does not depend on the order of rows in the
        // store.
        assertTrue(s.waitFor(60_000) { s.myCarts().first { it.get("prodId").asString == "pr1" }.get("count").asLong == 2L })

        // The second line, checked and deleted, is hidden on the server and leaves the list.
        val second = list.laidOut().findViewHolderForAdapterPosition(1)!!.itemView
        // btn_selector checks only this line, so the delete hits pr2 while pr1 stays.
        s.tap(second.findViewById(R.id.btn_selector), 1500)
        s.tap(s.activity.findViewById(R.id.btn_delete_selected), 1500)
        assertTrue(s.waitFor(60_000) { list.adapter?.itemCount == 1 })
        // The deleted line stays in carts, flagged isHidden rather than removed.
        assertTrue(s.waitFor(60_000) { s.myCarts().first { it.get("prodId").asString == "pr2" }.get("isHidden").asBoolean })

        // Ordering the checked line opens the store's order page.
        s.tap(s.activity.findViewById(R.id.btn_select_all), 1500)
        s.tap(s.activity.findViewById(R.id.btn_buy), 2000)
        assertTrue(s.waitFor(60_000) { s.screen is ShopWebFragment })
        // The newest order for this user gives the id that the loaded page URL must end in.
        val order = synchronized(s.server.store) { s.server.store.coll("orders").last { it.get("userId").asString == s.userId } }
        val url = shadowOf(s.activity.findViewById<WebView>(R.id.web_shop)).lastLoadedUrl
        assertEquals(s.server.baseUrl + "orders/" + order.get("id").asString, url)
        // The order page is fetched from the stub server directly; "1 lines" shows the order held
        // only the visible line, not the hidden one.
        assertTrue(URL(url).readText().contains("1 lines"))
    }
}
