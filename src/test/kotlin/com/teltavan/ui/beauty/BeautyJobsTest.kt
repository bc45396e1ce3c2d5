package com.teltavan.ui.beauty

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.ui.beauty.brand.BrandDetailFragment
import com.teltavan.ui.beauty.brand.BrandFragment
import com.teltavan.ui.beauty.detail.BeautyDetailFragment
import com.teltavan.ui.beauty.review.BeautyReviewWriteFragment
import com.teltavan.ui.beauty.search.BeautySearchFragment
import com.teltavan.ui.request_beauty.RequestBeautiesAllFragment
import com.teltavan.ui.request_beauty.RequestBeautiesFragment
import com.teltavan.ui.request_beauty.RequestBeautiesHomeFragment
import com.teltavan.ui.review.ReviewFragment
import com.teltavan.ui.shop.ProductBuyModalFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs J17–J23 from MainActivity, signed in as u1 on the backend stand-in: the beauty tab and the review
 * tab are entered from home's header ("more" and "review"), the rest by the screens' own buttons and rows,
 * through the real navigation graph, view models and repositories.
 */
@RunWith(RobolectricTestRunner::class)
class BeautyJobsTest {
    private lateinit var s: SignedInApp
    private val store get() = s.server.store

    @Before
    fun signedIn() {
        s = SignedInApp("tester")
    }

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // J17: the beauty tab lists the goods the server has for everyone (no ads), a like reaches the server,
    // and the profile's lapsed subscription shows the subscribe button.
    @Test
    fun beautyTabListsGoodsLikesOneAndOffersTheSubscription() {
        val beauty = openBeauty()
        val expected = synchronized(store) { store.coll("goods").count { it["isAd"]?.asBoolean != true } }
        waitFor("goods") { beauty.goodsPagingAdapter.itemCount == expected }
        assertEquals(View.VISIBLE, beauty.binding.btnSubscription.visibility)

        val goodsId = beauty.goodsPagingAdapter.snapshot()[0]!!.id
        val liked = synchronized(store) { store.has("goods-like", goodsId, user()) }
        s.tap(row(beauty.binding.rvBeauty, 0).findViewById(R.id.btn_like))
        waitFor("goods like") { synchronized(store) { store.has("goods-like", goodsId, user()) } != liked }
    }

    // J18: autocomplete while typing, the search keeps the keyword in the recent searches, and a search
    // with no result leads to the product request.
    @Test
    fun searchSuggestsKeepsTheKeywordAndLeadsToARequestWhenNothingIsFound() {
        val beauty = openBeauty()
        s.tap(beauty.binding.btnSearch)
        waitFor("search screen") { s.screen is BeautySearchFragment }
        val search = s.screen as BeautySearchFragment
        val field = search.requireView().findViewById<EditText>(R.id.et_beauty_search_keyword)

        field.setText("코랄")
        waitFor("suggestions") { search.autoSearchAdapter.itemCount > 0 }
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor("results") { search.goodsPagingAdapter.itemCount > 0 }
        assertTrue(search.goodsPagingAdapter.snapshot().all { it!!.color?.contains("코랄") == true || it.name.contains("코랄") })
        assertTrue(runBlocking { search.beautyViewModel.selectDistinctOrderByDate(10) }.any { it.keyword == "코랄" })

        field.setText("없는제품")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor("not found") { search.requireView().findViewById<View>(R.id.layout_beauty_search_not_found).visibility == View.VISIBLE }
        s.tap(search.requireView().findViewById(R.id.btn_beauty_search_product_request))
        waitFor("request form") { s.screen is RequestBeautiesFragment }
    }

    // J19: a product's detail, liking its brand reaches the server, buying a shop product opens the buy modal.
    @Test
    fun productDetailLikesTheBrandAndOpensTheBuyModal() {
        val detail = openDetail("g1")
        val liked = synchronized(store) { store.has("brand-like", "b1", user()) }
        s.tap(detail.binding.layoutGoodsInfo.btnBrandLike)
        waitFor("brand like") { synchronized(store) { store.has("brand-like", "b1", user()) } != liked }
        s.tap(detail.binding.layoutBottomAnchor.btnProductBuy)
        waitFor("buy modal") { detail.childFragmentManager.fragments.any { it is ProductBuyModalFragment } }
    }

    // J20: the brand list holds every brand; a brand's row opens its detail with its goods.
    @Test
    fun brandListAndBrandDetailWithItsGoods() {
        val beauty = openBeauty()
        s.tap(beauty.binding.ivBrandTab)
        waitFor("brand list") { (s.screen as? BrandFragment)?.let { it.adapter.itemCount == 3 } == true }
        val brands = s.screen as BrandFragment
        val position = brands.adapter.currentList.indexOfFirst { it.id == "b2" }
        s.tap(row(brands.binding.rvBrand, position))
        val expected = synchronized(store) { store.coll("goods").count { it["bid"]?.asString == "b2" && it["isAd"]?.asBoolean != true } }
        waitFor("brand goods") { (s.screen as? BrandDetailFragment)?.let { it.goodsPagingAdapter.itemCount == expected } == true }
    }

    // J21: home's review button opens the review tab, which lists the reviews.
    @Test
    fun reviewTabListsReviews() {
        tapOnHome(R.id.btn_review)
        waitFor("review tab") { s.screen is ReviewFragment }
        val reviews = s.screen as ReviewFragment
        waitFor("reviews") { reviews.adapter.itemCount > 0 }
    }

    // J22: a review written on a product's detail (a label and a text) reaches the server under the user.
    @Test
    fun reviewWrittenFromTheDetailReachesTheServer() {
        val detail = openDetail("g2")
        s.tap(detail.binding.layoutBottomAnchor.btnWriteReview)
        waitFor("write screen") { s.screen is BeautyReviewWriteFragment }
        val write = s.screen as BeautyReviewWriteFragment
        waitFor("labels") { write.binding.rvBeautyReviewWriteColor.adapter!!.itemCount > 0 }
        s.tap(row(write.binding.rvBeautyReviewWriteColor, 0))
        write.binding.etBeautyReviewWrite.setText("잘 어울려요")
        s.tap(write.binding.btnBeautyReviewWriteComplete)
        waitFor("review on the server") {
            synchronized(store) { store.coll("reviews").any { it["goodsId"].asString == "g2" && it["authorId"].asString == s.userId && it["text"].asString == "잘 어울려요" } }
        }
    }

    // J23: the request home lists the open requests under "all".
    @Test
    fun requestHomeListsRequests() {
        val beauty = openBeauty()
        s.tap(beauty.binding.fabRequestGoods)
        waitFor("request home") { s.screen is RequestBeautiesHomeFragment }
        val requests = synchronized(store) { store.coll("requests").count { it["parent"] == null || it["parent"].isJsonNull } }
        waitFor("all requests") {
            s.screen.childFragmentManager.fragments.filterIsInstance<RequestBeautiesAllFragment>().firstOrNull()?.let { it.adapter.itemCount == requests } == true
        }
    }

    private fun user() = store.find("users", s.userId)

    /** Taps a button of home's header, the feed list's first row. */
    private fun tapOnHome(id: Int) {
        val feed = s.activity.findViewById<RecyclerView>(R.id.rv_feed)
        waitFor("home header") { feed.adapter?.itemCount ?: 0 > 0 }
        s.tap(row(feed, 0).findViewById(id))
    }

    private fun openBeauty(): BeautyFragment {
        tapOnHome(R.id.tv_more)
        waitFor("beauty tab") { (s.screen as? BeautyFragment)?.isResumed == true }
        return s.screen as BeautyFragment
    }

    private fun openDetail(goodsId: String): BeautyDetailFragment {
        val beauty = openBeauty()
        waitFor("goods") { beauty.goodsPagingAdapter.snapshot().any { it?.id == goodsId } }
        s.tap(row(beauty.binding.rvBeauty, beauty.goodsPagingAdapter.snapshot().indexOfFirst { it?.id == goodsId }))
        waitFor("goods detail") { (s.screen as? BeautyDetailFragment)?.binding?.goods?.id == goodsId }
        return s.screen as BeautyDetailFragment
    }

    /** The list's row, laid out on a phone-sized area (the host lays out no window). */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        assertTrue("timed out waiting for $what", s.waitFor(20_000, condition))
    }
}
