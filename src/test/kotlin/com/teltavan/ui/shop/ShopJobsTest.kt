package com.teltavan.ui.shop

import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.teltavan.R
import com.teltavan.closeActivities
import com.teltavan.returningUser
import com.teltavan.ui.home.magazine.WebMessageHandler
import com.teltavan.ui.test.color.ColorTestFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The shop tab's web store, from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {

    @After
    fun closeApp() = closeActivities()

    @Test
    fun theShopTabLoadsTheStorePageAndActsOnTheMessagesItSends() {
        val s = returningUser("shopper")
        s.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.shopWeb
        s.idle(1500)
        assertTrue(s.screen is ShopWebFragment)

        val web = shadowOf(s.activity.findViewById<WebView>(R.id.web_shop))
        val url = web.lastLoadedUrl
        assertTrue(url, url.startsWith(s.server.baseUrl + "products?language="))
        // The page served there asks the app for its credential through the bridge the screen registered.
        assertTrue(URL(url).readText().contains("send('SyncCredential')"))
        val bridge = web.getJavascriptInterface("ColoverMessageHandler") as WebMessageHandler
        bridge.receiveWebMessage("""{"type":"SyncCredential","data":null}""")
        s.idle(500)
        assertTrue(web.lastEvaluatedJavascript.contains(s.user.get("identityId").asString))

        // The page's close button pops the store.
        bridge.receiveWebMessage("""{"type":"PopWebView","data":null}""")
        s.idle(1000)
        assertTrue(s.screen !is ShopWebFragment)

        // The page's colour test button opens the app's colour test.
        s.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.shopWeb
        s.idle(1500)
        (shadowOf(s.activity.findViewById<WebView>(R.id.web_shop)).getJavascriptInterface("ColoverMessageHandler") as WebMessageHandler)
            .receiveWebMessage("""{"type":"RouteColorTest","data":null}""")
        s.idle(1000)
        assertTrue(s.screen is ColorTestFragment)
    }
}
