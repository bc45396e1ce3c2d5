package com.teltavan.ui.beauty

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.teltavan.R
import com.teltavan.TeltaVanApplication
import com.teltavan.api.ApiHost
import com.teltavan.data.oauth.OAuthCredentialResponse
import com.teltavan.main.MainActivity
import com.teltavan.ui.beauty.brand.BrandDetailFragment
import com.teltavan.ui.beauty.brand.BrandFragment
import com.teltavan.ui.beauty.detail.BeautyDetailFragment
import com.teltavan.ui.request_beauty.RequestBeautiesAllFragment
import com.teltavan.ui.request_beauty.RequestBeautiesHomeFragment
import com.teltavan.ui.review.ReviewFragment
import com.teltavan.ui.shop.ProductBuyModalFragment
import com.teltavan.util.SignatureUtil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer

/**
 * Jobs J17–J23 from MainActivity, signed in on the backend stand-in, through the real navigation
 * graph (entered by its global actions, which no kept screen fires), the screens' own view models
 * and repositories.
 */
@RunWith(RobolectricTestRunner::class)
class BeautyJobsTest {
    private val server = BackendServer.shared()
    private val app get() = ApplicationProvider.getApplicationContext<TeltaVanApplication>()
    private lateinit var activity: MainActivity
    private lateinit var userId: String

    @Before
    fun signedIn() {
        System.setProperty(ApiHost.PROPERTY, server.baseUrl)
        val credential = synchronized(server.store) { server.store.signIn("kakao", "kakao:tester") }
        SignatureUtil.updateOAuthCredentialPreference(app, Gson().fromJson(credential, OAuthCredentialResponse::class.java))
        userId = server.store.userByIdentityToken(credential.get("identityToken").asString)!!.get("id").asString
        runBlocking { app.applicationPreferencesRepository.updateIsLoggedIn(true) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(3000)
    }

    // J17: the beauty tab lists the goods the server has for everyone (no ads), and the profile's
    // lapsed subscription shows the subscribe button.
    @Test
    fun beautyTabListsGoodsAndOffersTheSubscription() {
        val beauty = open<BeautyFragment>(R.id.action_global_beautyFragment)
        val expected = synchronized(server.store) { server.store.coll("goods").count { it["isAd"]?.asBoolean != true } }
        waitFor("goods") { beauty.goodsPagingAdapter.itemCount == expected }
        assertEquals(View.VISIBLE, beauty.binding.btnSubscription.visibility)
    }

    // J19: a product's detail shows the goods, liking its brand reaches the server, and buying a shop
    // product opens the buy modal.
    @Test
    fun productDetailLikesTheBrandAndOpensTheBuyModal() {
        val detail = open<BeautyDetailFragment>(R.id.action_global_beauty_detail, bundleOf("beautyId" to "g1", "category" to "립"))
        waitFor("goods detail") { detail.binding.goods?.id == "g1" }
        detail.binding.layoutGoodsInfo.btnBrandLike.performClick()
        waitFor("brand like") { synchronized(server.store) { server.store.has("brand-like", "b1", user()) } }
        detail.binding.layoutBottomAnchor.btnProductBuy.performClick()
        waitFor("buy modal") { detail.childFragmentManager.fragments.any { it is ProductBuyModalFragment } }
    }

    // J20: the brand list holds every brand; a brand's detail lists its goods.
    @Test
    fun brandListAndBrandDetailWithItsGoods() {
        val beauty = open<BeautyFragment>(R.id.action_global_beautyFragment)
        beauty.binding.ivBrandTab.performClick()
        waitFor("brand list") { (screen() as? BrandFragment)?.let { it.adapter.itemCount == 3 } == true }
        navController().navigate(R.id.action_global_brandDetail, bundleOf("brandId" to "b2", "brandName" to "모노크롬", "likeCount" to 0, "isLike" to false, "titleImage" to null))
        waitFor("brand goods") { (screen() as? BrandDetailFragment)?.let { it.goodsPagingAdapter.itemCount == 3 } == true }
    }

    // J21: the review tab lists the reviews.
    @Test
    fun reviewTabListsReviews() {
        val reviews = open<ReviewFragment>(R.id.action_global_navReview)
        waitFor("reviews") { reviews.adapter.itemCount > 0 }
    }

    // J23: the request home lists the open requests under "all".
    @Test
    fun requestHomeListsRequests() {
        val beauty = open<BeautyFragment>(R.id.action_global_beautyFragment)
        beauty.binding.fabRequestGoods.performClick()
        waitFor("request home") { screen() is RequestBeautiesHomeFragment }
        waitFor("all requests") {
            screen().childFragmentManager.fragments.filterIsInstance<RequestBeautiesAllFragment>().firstOrNull()?.let { it.adapter.itemCount == 1 } == true
        }
    }

    private fun user() = server.store.find("users", userId)

    private inline fun <reified T : Fragment> open(action: Int, args: android.os.Bundle? = null): T {
        navController().navigate(action, args)
        waitFor("screen of $action") { (screen() as? T)?.isResumed == true }
        return screen() as T
    }

    private fun navController() = (activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as NavHostFragment).navController
    private fun screen(): Fragment = (activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    private fun idle(millis: Long) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle(100)
        }
        assertTrue(condition())
    }
}
