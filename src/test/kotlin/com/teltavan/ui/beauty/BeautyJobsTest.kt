package com.teltavan.ui.beauty

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.closeActivities
import com.teltavan.stockGallery
import com.teltavan.data.goods.GoodsFilter
import com.teltavan.main.MainActivity
import com.google.gson.Gson
import com.teltavan.ui.beauty.brand.BrandDetailFragment
import com.teltavan.ui.beauty.brand.BrandFragment
import com.teltavan.ui.beauty.detail.AffiliateLinkModalFragment
import com.teltavan.ui.beauty.filter.BeautyFilterDialog
import com.teltavan.ui.beauty.filter.BeautyFilterAllowedToneFragment
import com.teltavan.ui.beauty.filter.BeautyFilterDetailToneFragment
import com.teltavan.ui.beauty.filter.BeautyFilterSeasonFragment
import com.teltavan.ui.beauty.filter.BeautyFilterSequenceFragment
import com.teltavan.ui.beauty.filter.BeautyFilterTemperatureFragment
import com.teltavan.ui.beauty.filter.BeautyFilterTextureFragment
import com.teltavan.ui.beauty.detail.BeautyDetailFragment
import com.teltavan.ui.beauty.review.BeautyReviewDetailFragment
import com.teltavan.ui.beauty.review.BeautyReviewReportFragment
import com.teltavan.ui.beauty.review.BeautyReviewWriteFragment
import com.teltavan.ui.beauty.search.BeautySearchFragment
import com.teltavan.ui.billing.SubscriptionDialogFragment
import com.teltavan.ui.my_page.MyPageFragment
import com.teltavan.ui.my_page.setting.my_review.MyReviewsFragment
import com.teltavan.ui.my_page.tabs.MyReviewTabFragment
import com.teltavan.ui.request_beauty.RequestBeautiesAllFragment
import com.teltavan.ui.request_beauty.RequestBeautiesDetailFragment
import com.teltavan.ui.request_beauty.RequestBeautiesFragment
import com.teltavan.ui.request_beauty.RequestBeautiesHomeFragment
import com.teltavan.ui.request_beauty.RequestBeautiesMyRequestFragment
import com.teltavan.ui.request_beauty.comment.beautysearch.RequestBeautiesCommentBeautyDialog
import com.teltavan.ui.review.PersonalColorFilterFragment
import com.teltavan.ui.review.ReviewFilterBottomSheetFragment
import com.teltavan.ui.review.ReviewFragment
import com.teltavan.ui.shop.ProductBuyModalFragment
import com.teltavan.ui.shop.ShopWebFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendServer
import stubserver.str
import stubserver.strings
import java.io.File

private const val REAL_DRAWING = "robolectric.useRealDrawTraversals"

/**
 * The beauty tab, products, brands, reviews and requests from MainActivity, signed in as u1 on the backend
 * stand-in: the beauty tab and the review tab are entered from home's header ("more" and "review"), the rest by
 * the screens' own buttons and rows, through the real navigation graph, view models and repositories.
 */
@RunWith(RobolectricTestRunner::class)
class BeautyJobsTest {
    private lateinit var s: SignedInApp
    private val store get() = s.server.store

    @Before
    fun signedIn() {
        useShop(false)
        // A pull's refresh starts as the spinner's view animation ends, which Robolectric runs only while it draws the
        // window's frames, as a device does: read as the window is made, under native graphics.
        System.setProperty(REAL_DRAWING, "true")
        s = SignedInApp("tester")
    }

    @After
    fun closeApp() = closeActivities()

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty(REAL_DRAWING)
    }

    /** u1 uses the shop, whose accounts' goods lists hold only its goods: these jobs list every goods, as without it. */
    @After
    fun shopAgain() = useShop(true)

    private fun useShop(on: Boolean) = BackendServer.shared().store.let { synchronized(it) { it.find("users", "u1")!!.addProperty("useShop", on) } }

    // The beauty tab lists the goods the server has for everyone (no ads) and recommended ones, a like reaches the server,
    // and the profile's lapsed subscription shows the subscribe button, which opens the plans.
    @Test
    fun beautyTabListsGoodsLikesOneAndOffersTheSubscription() {
        val beauty = openBeauty()
        val expected = synchronized(store) { store.coll("goods").count { it["isAd"]?.asBoolean != true } }
        waitFor("goods") { beauty.goodsPagingAdapter.itemCount == expected }
        assertEquals(View.VISIBLE, beauty.binding.btnSubscription.visibility)
        waitFor("recommended goods") { beauty.recommendAdapter.itemCount > 0 }
        row(beauty.binding.rvRecommendGoods, 0)

        val goodsId = beauty.goodsPagingAdapter.snapshot()[0]!!.id
        val liked = synchronized(store) { store.has("goods-like", goodsId, user()) }
        s.tap(row(beauty.binding.rvBeauty, 0).findViewById(R.id.btn_like))
        waitFor("goods like") { synchronized(store) { store.has("goods-like", goodsId, user()) } != liked }

        s.tap(beauty.binding.btnSubscription)
        waitFor("subscription dialog") { beauty.parentFragmentManager.findFragmentByTag("subscription") is SubscriptionDialogFragment }
    }

    // The beauty tab pulled down from the top of its goods by a finger's drag lists a goods the server received after
    // the list was shown, and its spinner stops.
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun beautyTabPulledDownListsNewGoodsAndStopsItsSpinner() {
        val beauty = openBeauty()
        waitFor("goods") { beauty.goodsPagingAdapter.itemCount > 0 }
        synchronized(store) { store.coll("goods").add(store.find("goods", "g1")!!.deepCopy().apply { addProperty("id", "g-pulled") }) }
        try {
            val list = beauty.binding.rvBeauty
            val at = IntArray(2).also(list::getLocationInWindow)
            val dp = list.resources.displayMetrics.density
            assertTrue(beauty.binding.swipeRefresh.isEnabled)
            s.drag(at[0] + list.width / 2f, at[1] + 20 * dp, at[1] + 200 * dp, 1000)
            waitFor("the new goods listed") { beauty.goodsPagingAdapter.snapshot().any { it?.id == "g-pulled" } }
            waitFor("spinner stopped") { !beauty.binding.swipeRefresh.isRefreshing }
        } finally {
            synchronized(store) { store.coll("goods").removeIf { it.str("id") == "g-pulled" } }
        }
    }

    // The spring-warm season filter lists only spring goods and is kept in the preferences.
    @Test
    fun seasonFilterListsItsGoodsAndIsKept() {
        val beauty = openBeauty()
        s.tap(beauty.binding.cvFilterSeason)
        val dialog = beauty.childFragmentManager.fragments.filterIsInstance<BeautyFilterDialog>().single()
        waitFor("season tab") { dialog.childFragmentManager.fragments.any { it is BeautyFilterSeasonFragment && it.isResumed } }
        s.tap(dialog.childFragmentManager.fragments.filterIsInstance<BeautyFilterSeasonFragment>().single().binding.cbSeasonSpringWarm)
        val search = dialog.requireView().findViewById<View>(R.id.btn_filter_search)
        waitFor("goods counted") { search.isEnabled }
        s.tap(search)

        val spring = synchronized(store) { store.coll("goods").filter { it.str("season") == "spring" && it["isAd"]?.asBoolean != true }.map { it.str("id") }.toSet() }
        waitFor("spring goods") { beauty.goodsPagingAdapter.snapshot().map { it?.id }.toSet() == spring }
        assertEquals("봄웜", Gson().fromJson(MainActivity.appInfoPrefs.getString("beautyFilter", ""), GoodsFilter::class.java).season)
    }

    // A season checked and the filter closed without searching is dropped: the filter opens again without it.
    @Test
    fun filterClosedWithoutSearchingKeepsTheAppliedOne() {
        val beauty = openBeauty()
        s.tap(beauty.binding.cvFilterSeason)
        val dialog = beauty.childFragmentManager.fragments.filterIsInstance<BeautyFilterDialog>().single()
        s.tap(tab<BeautyFilterSeasonFragment>(dialog, 0).binding.cbSeasonSpringWarm)
        dialog.requireDialog().cancel()  // back, or a tap outside the sheet
        waitFor("filter closed") { beauty.childFragmentManager.fragments.none { it is BeautyFilterDialog } }
        s.tap(beauty.binding.cvFilterSeason)
        val again = beauty.childFragmentManager.fragments.filterIsInstance<BeautyFilterDialog>().single()
        assertFalse("spring warm checked again", tab<BeautyFilterSeasonFragment>(again, 0).binding.cbSeasonSpringWarm.isChecked)
    }

    // The filter's refresh clears the choices of every tab, the season's and the order's alike.
    @Test
    fun filterRefreshClearsEveryTabsChoice() {
        val beauty = openBeauty()
        s.tap(beauty.binding.cvFilterSeason)
        val dialog = beauty.childFragmentManager.fragments.filterIsInstance<BeautyFilterDialog>().single()
        val season = tab<BeautyFilterSeasonFragment>(dialog, 0).binding.cbSeasonSpringWarm.also { s.tap(it) }
        val order = tab<BeautyFilterSequenceFragment>(dialog, 5).binding.cbSequenceKorean.also { s.tap(it) }
        assertTrue(season.isChecked && order.isChecked)
        s.tap(dialog.binding.tvFilterRefresh)
        assertFalse("season checked", season.isChecked)
        assertFalse("order checked", order.isChecked)
    }

    // The filter's other tabs (detail tone, temperature, allowed tone, texture, order) list only the goods matching
    // every choice, in the chosen order: the two light ones, by name.
    @Test
    fun otherFilterTabsListTheirGoodsInTheirOrder() {
        val beauty = openBeauty()
        s.tap(beauty.binding.cvFilterDetailTone)
        val dialog = beauty.childFragmentManager.fragments.filterIsInstance<BeautyFilterDialog>().single()
        s.tap(tab<BeautyFilterDetailToneFragment>(dialog, 1).binding.cbDetailToneLight)
        tab<BeautyFilterTemperatureFragment>(dialog, 2).binding.let { s.tap(it.cbTemperatureWarm2); s.tap(it.cbTemperatureCool2) }
        tab<BeautyFilterAllowedToneFragment>(dialog, 3).binding.let { s.tap(it.cbAllowedToneSpringLight); s.tap(it.cbAllowedToneSummerLight) }
        tab<BeautyFilterTextureFragment>(dialog, 4).binding.let { s.tap(it.cbTextureGlossy); s.tap(it.cbTextureGlitter) }
        s.tap(tab<BeautyFilterSequenceFragment>(dialog, 5).binding.cbSequenceKorean)
        val search = dialog.requireView().findViewById<View>(R.id.btn_filter_search)
        waitFor("goods counted") { search.isEnabled }
        s.tap(search)
        waitFor("light goods by name") { beauty.goodsPagingAdapter.snapshot().map { it?.id } == listOf("g4", "g1") }
    }

    // Autocomplete while typing, the search keeps the keyword in the recent searches, and a search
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

    // A product's detail, liking its brand reaches the server; its buy modal orders the shop product at once or puts it in the cart.
    @Test
    fun productDetailLikesTheBrandAndOpensTheBuyModal() {
        val detail = openDetail("g1")
        // Its price shows as the cart shows pr1's: 15,000원 after its discount, 18,000원 struck through.
        waitFor("price") { detail.binding.layoutGoodsInfo.tvPrice.text.toString() == "17% 15,000원" }
        assertEquals("18,000원", detail.binding.layoutGoodsInfo.tvOriginPrice.text.toString())
        // Its match ring rates it for the account's personal colour: u1 is spring light, and g1's tones give 봄라이트 90.
        assertEquals(90, detail.binding.layoutGoodsMatchRate.matchRate)
        val liked = synchronized(store) { store.has("brand-like", "b1", user()) }
        s.tap(detail.binding.layoutGoodsInfo.btnBrandLike)
        waitFor("brand like") { synchronized(store) { store.has("brand-like", "b1", user()) } != liked }

        // Buying it now orders it and opens the store's order page.
        s.tap(detail.binding.layoutBottomAnchor.btnProductBuy)
        waitFor("buy modal") { detail.childFragmentManager.fragments.any { it is ProductBuyModalFragment && it.isResumed } }
        s.tap(detail.childFragmentManager.fragments.filterIsInstance<ProductBuyModalFragment>().single().requireView().findViewById(R.id.btn_buy_now))
        waitFor("order page") { s.screen is ShopWebFragment }
        val order = synchronized(store) { store.coll("orders").last { it.str("userId") == s.userId } }
        assertEquals(s.server.baseUrl + "orders/" + order.str("id"), shadowOf(s.activity.findViewById<WebView>(R.id.web_shop)).lastLoadedUrl)

        // Back on the detail, two of the product put in the cart reach the server.
        s.activity.onBackPressedDispatcher.onBackPressed()
        waitFor("detail again") { (s.screen as? BeautyDetailFragment)?.let { it.isResumed && it.binding.goods != null } == true }
        val again = s.screen as BeautyDetailFragment
        val prodId = again.binding.goods!!.product!!.id
        fun inCart() = synchronized(store) { store.coll("carts").filter { it.str("userId") == s.userId && it.str("prodId") == prodId }.sumOf { it["count"].asInt } }
        val before = inCart()
        s.tap(again.binding.layoutBottomAnchor.btnProductBuy)
        waitFor("buy modal again") { again.childFragmentManager.fragments.any { it is ProductBuyModalFragment && it.isResumed } }
        val modal = again.childFragmentManager.fragments.filterIsInstance<ProductBuyModalFragment>().single().requireView()
        s.tap(modal.findViewById(R.id.btn_step_plus))
        s.tap(modal.findViewById(R.id.btn_add_cart))
        waitFor("cart on the server") { inCart() == before + 2 }
    }

    // The buy modal's quantity stops at 1: minus there keeps 1 and the unit price, and the cart gets one.
    @Test
    fun buyModalQuantityDoesNotGoBelowOne() {
        val detail = openDetail("g1")
        val prodId = detail.binding.goods!!.product!!.id
        fun inCart() = synchronized(store) { store.coll("carts").filter { it.str("userId") == s.userId && it.str("prodId") == prodId }.sumOf { it["count"].asInt } }
        val before = inCart()
        s.tap(detail.binding.layoutBottomAnchor.btnProductBuy)
        waitFor("buy modal") { detail.childFragmentManager.fragments.any { it is ProductBuyModalFragment && it.isResumed } }
        val modal = detail.childFragmentManager.fragments.filterIsInstance<ProductBuyModalFragment>().single()
        val price = modal.requireView().findViewById<TextView>(R.id.tv_total_items_price).text.toString()
        s.tap(modal.requireView().findViewById(R.id.btn_step_minus))
        assertEquals("1", modal.requireView().findViewById<TextView>(R.id.tv_step_number).text.toString())
        assertEquals(price, modal.requireView().findViewById<TextView>(R.id.tv_total_items_price).text.toString())
        s.tap(modal.requireView().findViewById(R.id.btn_add_cart))
        waitFor("cart on the server") { inCart() == before + 1 }
    }

    // The buy modal, open as the device turns, is closed on the detail the activity shows again.
    @Test
    fun buyModalClosesWhenTheDeviceTurns() {
        val detail = openDetail("g1")
        s.tap(detail.binding.layoutBottomAnchor.btnProductBuy)
        waitFor("buy modal") { detail.childFragmentManager.fragments.any { it is ProductBuyModalFragment && it.isResumed } }
        assertTrue(turned().childFragmentManager.fragments.none { it is ProductBuyModalFragment })
    }

    // A product the shop doesn't sell offers its stores; choosing one opens the store's page.
    @Test
    fun productDetailWithoutShopOpensTheAffiliateStore() {
        val detail = openDetail("g2")
        s.tap(detail.binding.layoutBottomAnchor.btnProductBuy)
        waitFor("stores") { detail.childFragmentManager.fragments.any { it is AffiliateLinkModalFragment && it.isResumed } }
        val stores = detail.childFragmentManager.fragments.filterIsInstance<AffiliateLinkModalFragment>().single()
        s.tap(stores.requireView().findViewById(R.id.btn_buy_coupang))
        assertEquals("https://shop.example/coupang/g2", shadowOf(s.activity).nextStartedActivity.dataString)
    }

    // The stores sheet, open as the device turns, is closed on the detail the activity shows again.
    @Test
    fun storesSheetClosesWhenTheDeviceTurns() {
        val detail = openDetail("g2")
        s.tap(detail.binding.layoutBottomAnchor.btnProductBuy)
        waitFor("stores") { detail.childFragmentManager.fragments.any { it is AffiliateLinkModalFragment && it.isResumed } }
        assertTrue(turned().childFragmentManager.fragments.none { it is AffiliateLinkModalFragment })
    }

    // A product's detail shows its other colours, recommended goods and its reviews' labels; "more" lists its reviews
    // with their labels.
    @Test
    fun productDetailListsSimilarAndRecommendedGoodsLabelsAndReviews() {
        val detail = openDetail("g1")
        for (list in listOf(detail.binding.layoutOtherColor.rvGoodsSimilar, detail.binding.layoutRecommendGoods.rvRecommendGoods, detail.binding.layoutGoodsReview.rvLabelColor)) {
            waitFor("list ${list.id}") { list.adapter?.itemCount ?: 0 > 0 }
            row(list, 0)
        }
        s.tap(detail.binding.layoutGoodsReview.btnMoreReview)
        val expected = synchronized(store) { store.coll("reviews").count { it.str("goodsId") == "g1" } }
        waitFor("reviews") { (s.screen as? BeautyReviewDetailFragment)?.let { it.isResumed && it.adapter.itemCount == expected } == true }
        val review = row((s.screen as BeautyReviewDetailFragment).binding.rvReview, 0)
        row(review.findViewById(R.id.rv_review_label), 0)
    }

    // The brand list holds every brand; a brand's row opens its detail with its goods, where a like reaches the server.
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

        val liked = synchronized(store) { store.has("brand-like", "b2", user()) }
        s.tap((s.screen as BrandDetailFragment).binding.ibFavoriteBtn)
        waitFor("brand like on the server") { synchronized(store) { store.has("brand-like", "b2", user()) } != liked }
        synchronized(store) { store.set("brand-like", "b2", user()!!, liked) }
    }

    // A Hangul search lists each brand whose name holds it, also where the input's first jamo comes just before:
    // "리" finds 클리어뷰 (ㅋㅡㄹㄹㅣ) as well as 로즈베리.
    @Test
    fun brandSearchInHangulFindsAMatchRightAfterItsFirstJamo() {
        s.tap(openBeauty().binding.ivBrandTab)
        waitFor("brand list") { (s.screen as? BrandFragment)?.let { it.adapter.itemCount == 3 } == true }
        val brands = s.screen as BrandFragment
        brands.binding.brandToolbar.etBeautySearch.setText("리")
        assertEquals(setOf("b1", "b3"), brands.adapter.currentList.map { it.id }.toSet())
    }

    // An English search finds a brand whose English name repeats the input's first letter just before it: "ry" finds Roseberry.
    @Test
    fun brandSearchInEnglishFindsAMatchRightAfterItsFirstLetter() {
        s.tap(openBeauty().binding.ivBrandTab)
        waitFor("brand list") { (s.screen as? BrandFragment)?.let { it.adapter.itemCount == 3 } == true }
        val brands = s.screen as BrandFragment
        brands.binding.brandToolbar.etBeautySearch.setText("ry")
        assertEquals(listOf("b1"), brands.adapter.currentList.map { it.id })
    }

    // Home's review button opens the review tab, which lists the reviews, and a like reaches the server;
    // one is reported from its menu with a reason, which reaches the server. Pressed by touches at the views' places.
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun reviewTabListsReviewsAndReportsOne() {
        val reviews = openReviewTab()
        waitFor("magazines") { reviews.magazineAdapter.itemCount > 0 }
        shown(reviews.binding.rvMagazine, 0)

        val liked = synchronized(store) { store.has("review-like", "r2", user()) }
        press(shown(reviews.binding.rvReview, reviews.adapter.snapshot().indexOfFirst { it?.id == "r2" }).findViewById(R.id.cb_review_like))
        waitFor("review like on the server") { synchronized(store) { store.has("review-like", "r2", user()) } != liked }
        synchronized(store) { store.set("review-like", "r2", user()!!, liked) }

        press(shown(reviews.binding.rvReview, reviews.adapter.snapshot().indexOfFirst { it?.id == "r2" }).findViewById(R.id.btn_review_menu))
        choose(R.id.report_content)
        waitFor("report screen") { s.screen is BeautyReviewReportFragment && s.screen.isResumed }
        press(s.screen.requireView().findViewById(R.id.rb_report_1))
        press(s.screen.requireView().findViewById(R.id.btn_report_complete))
        waitFor("report on the server") { synchronized(store) { store.record("report", "r2", user()!!)?.str("reason") == "상품과 무관한 내용" } }
        // the completion dialog shows once the server has answered; its confirm leaves the report screen
        waitFor("completion dialog") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.btn_confirm) != null } == true }
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm))
        waitFor("review tab again") { (s.screen as? ReviewFragment)?.isResumed == true }

        // The personal-colour filter lists only the reviews whose authors have the checked colours (r4's is winter
        // dark, r2's and r3's summer mute, r1's spring light); its chips and its search button are pressed where they show.
        fun filterBy(chip: Int, expected: Set<String>) {
            press(reviews.binding.btnReviewFilter)
            val sheet = reviews.parentFragmentManager.fragments.filterIsInstance<ReviewFilterBottomSheetFragment>().single()
            waitFor("colour chips") { sheet.childFragmentManager.fragments.any { it is PersonalColorFilterFragment && it.isResumed } }
            press(sheet.requireView().findViewById(chip))
            press(sheet.requireView().findViewById(R.id.btn_review_filter_search))
            waitFor("reviews of $expected") { reviews.adapter.snapshot().map { it?.id }.toSet() == expected }
        }
        filterBy(R.id.chip_winter_dark, setOf("r4"))
        filterBy(R.id.chip_summer_mute, setOf("r2", "r3", "r4"))
    }

    // On the report screen, a reason typed under the last option still counts after another option was chosen and the
    // last chosen again; a report the server refuses (its review deleted meanwhile) shows no completion and stays.
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun reportKeepsItsTypedReasonAndShowsNoCompletionWhenRefused() {
        synchronized(store) { store.coll("reviews").add(store.find("reviews", "r2")!!.deepCopy().apply { addProperty("id", "r-gone") }) }
        try {
            val reviews = openReviewTab()
            waitFor("r-gone listed") { reviews.adapter.snapshot().any { it?.id == "r-gone" } }
            press(shown(reviews.binding.rvReview, reviews.adapter.snapshot().indexOfFirst { it?.id == "r-gone" }).findViewById(R.id.btn_review_menu))
            choose(R.id.report_content)
            waitFor("report screen") { s.screen is BeautyReviewReportFragment && s.screen.isResumed }
            val report = s.screen.requireView()
            press(report.findViewById(R.id.rb_report_6))
            report.findViewById<EditText>(R.id.et_report_input).setText("다른 제품 사진이에요")
            press(report.findViewById(R.id.rb_report_1))
            press(report.findViewById(R.id.rb_report_6))
            assertTrue("submit enabled with the typed reason", report.findViewById<View>(R.id.btn_report_complete).isEnabled)

            synchronized(store) { store.coll("reviews").removeIf { it.str("id") == "r-gone" } }
            press(report.findViewById(R.id.btn_report_complete), 2000)
            assertFalse("completion shown", ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.btn_confirm) != null } == true)
            assertTrue(s.screen is BeautyReviewReportFragment && s.screen.isResumed)
        } finally {
            synchronized(store) { store.coll("reviews").removeIf { it.str("id") == "r-gone" } }
        }
    }

    // The review tab pulled down from the top of its list by a finger's drag reloads its reviews: one the server
    // received after the list was shown heads it.
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun reviewTabPulledDownListsTheReviewTheServerReceived() {
        val reviews = openReviewTab()
        synchronized(store) {
            store.coll("reviews").add(store.find("reviews", "r2")!!.deepCopy().apply {
                addProperty("id", "r-pulled"); addProperty("text", "오늘 새로 써 봤어요"); addProperty("createdAt", store.now())
            })
        }

        // a finger's pull: down 20 dp below the list's top, moved 180 dp down and lifted
        val list = reviews.binding.rvReview
        val at = IntArray(2).also(list::getLocationInWindow)
        val dp = list.resources.displayMetrics.density
        s.drag(at[0] + list.width / 2f, at[1] + 20 * dp, at[1] + 200 * dp, 1000)
        waitFor("the new review listed first") { reviews.adapter.snapshot().firstOrNull()?.id == "r-pulled" }
        val row = shown(reviews.binding.rvReview, 0)
        assertTrue(ArrayList<View>().also { row.findViewsWithText(it, "오늘 새로 써 봤어요", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
        synchronized(store) { store.coll("reviews").removeIf { it.str("id") == "r-pulled" } }
    }

    /** Home's review button, pressed where it shows, opens the review tab, which lists r2. */
    private fun openReviewTab(): ReviewFragment {
        val feed = s.activity.findViewById<RecyclerView>(R.id.rv_feed)
        waitFor("home header") { feed.isShown && feed.adapter?.itemCount ?: 0 > 1 }
        press(shown(feed, 0).findViewById(R.id.btn_review))
        waitFor("review tab") { s.screen is ReviewFragment }
        val reviews = s.screen as ReviewFragment
        waitFor("reviews") { reviews.adapter.snapshot().any { it?.id == "r2" } }
        return reviews
    }

    // A review written on a product's detail (a label, a photo uploaded to the image server, a text)
    // reaches the server under the user.
    @Test
    fun reviewWithAPhotoWrittenFromTheDetailReachesTheServer() {
        val detail = openDetail("g2")
        s.tap(detail.binding.layoutBottomAnchor.btnWriteReview)
        waitFor("write screen") { s.screen is BeautyReviewWriteFragment }
        val write = s.screen as BeautyReviewWriteFragment
        waitFor("labels") { write.binding.rvBeautyReviewWriteColor.adapter!!.itemCount > 0 }
        s.tap(row(write.binding.rvBeautyReviewWriteColor, 0))
        pickPhoto(write)
        waitFor("photo uploaded") { write.photoAdapter.photos.size == 1 }
        write.binding.etBeautyReviewWrite.setText("잘 어울려요")
        s.tap(write.binding.btnBeautyReviewWriteComplete)
        waitFor("review on the server") {
            synchronized(store) { store.coll("reviews").any { it["goodsId"].asString == "g2" && it["authorId"].asString == s.userId && it["text"].asString == "잘 어울려요" && it.strings("images") == write.photoAdapter.photos } }
        }
    }

    // Photos picked together, one of them a file that is no image, keep the readable one (uploaded) and the form.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun reviewPhotosPickedWithOneUnreadableKeepTheOthers() {
        val detail = openDetail("g2")
        s.tap(detail.binding.layoutBottomAnchor.btnWriteReview)
        waitFor("write screen") { s.screen is BeautyReviewWriteFragment }
        val write = s.screen as BeautyReviewWriteFragment
        val notAnImage = File(s.app.cacheDir, "notes.png").apply { writeText("not an image") }
        pickPhoto(write, Uri.fromFile(notAnImage))
        waitFor("photo uploaded") { write.photoAdapter.photos.size == 1 }
    }

    // My page's review tab opens my reviews, which lists the account's reviews; from a review's menu, pressed where
    // it shows, the edited text reaches the server and the form closes by itself as its completion animation ends (which
    // plays only in a visible window, as on a device), and a deleted review leaves it.
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myReviewsListsEditsAndDeletesTheAccountsReviews() {
        synchronized(store) { store.coll("reviews").add(store.find("reviews", "r1")!!.deepCopy().apply { addProperty("id", "r-mine") }) }
        try {
            s.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.myPage
            waitFor("my page") { (s.screen as? MyPageFragment)?.isResumed == true }
            s.screen.requireView().findViewById<ViewPager2>(R.id.vp_my_page).currentItem = 1
            waitFor("review tab") { s.screen.childFragmentManager.fragments.any { it is MyReviewTabFragment && it.adapter.itemCount > 0 } }
            val tab = s.screen.childFragmentManager.fragments.filterIsInstance<MyReviewTabFragment>().single()
            s.tap(row(tab.binding.rvReview, 0))
            waitFor("my reviews") { s.screen is MyReviewsFragment }
            val mine = s.screen as MyReviewsFragment
            val expected = synchronized(store) { store.coll("reviews").filter { it.str("authorId") == s.userId }.map { it.str("id") }.toSet() }
            waitFor("the account's reviews") { mine.adapter.snapshot().map { it?.id }.toSet() == expected }

            reviewMenu(mine, R.id.tv_update)
            waitFor("edit screen") { s.screen is BeautyReviewWriteFragment }
            val edit = s.screen as BeautyReviewWriteFragment
            waitFor("review loaded") { edit.binding.etBeautyReviewWrite.text.isNotEmpty() }
            edit.binding.etBeautyReviewWrite.setText("다시 봐도 좋아요")
            s.tap(edit.binding.btnBeautyReviewWriteComplete)
            waitFor("edit on the server") { synchronized(store) { store.find("reviews", "r-mine")!!.str("text") == "다시 봐도 좋아요" } }
            // the completion animation closes the form by itself, with no Back
            waitFor("back on my reviews") { s.screen is MyReviewsFragment && s.screen.isResumed }

            reviewMenu(s.screen as MyReviewsFragment, R.id.tv_delete)
            waitFor("deleted on the server") { synchronized(store) { store.find("reviews", "r-mine") == null } }
        } finally {
            synchronized(store) { store.coll("reviews").removeIf { it.str("id") == "r-mine" } }
        }
    }

    // The request home lists the open requests under "all" (three here) and, once shown, the list stays still: a further
    // frame lays it out no more and binds none of its rows again; in a request's detail, curious and a comment reach the server.
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun requestHomeListsRequests() {
        // another's and the account's own, besides rq1
        val added = mapOf("rq-open2" to "u3", "rq-open3" to s.userId)
        synchronized(store) {
            added.entries.forEachIndexed { i, (id, author) -> store.coll("requests").add(store.find("requests", "rq1")!!.deepCopy().apply { addProperty("id", id); addProperty("userId", author); addProperty("createdAt", 1733900010000 + i) }) }
        }
        try {
            val beauty = openBeauty()
            press(beauty.binding.fabRequestGoods)
            waitFor("request home") { s.screen is RequestBeautiesHomeFragment }
            val requests = synchronized(store) { store.coll("requests").count { it["parent"] == null || it["parent"].isJsonNull } }
            assertEquals(3, requests)
            waitFor("all requests") {
                s.screen.childFragmentManager.fragments.filterIsInstance<RequestBeautiesAllFragment>().firstOrNull()?.let { it.adapter.itemCount == requests } == true
            }

            // The lists settle: "all" shown with its three rows, and "mine" with the account's one, are laid out no more and
            // bind no row again.
            val all = s.screen.childFragmentManager.fragments.filterIsInstance<RequestBeautiesAllFragment>().single()
            val list = all.requireView().findViewById<RecyclerView>(R.id.rv_request)
            assertSettles(list, requests)
            val tabs = s.screen.requireView().findViewById<TabLayout>(R.id.layout_request_beauties)
            press(tabs.getTabAt(1)!!.view)
            waitFor("my requests") { s.screen.childFragmentManager.fragments.filterIsInstance<RequestBeautiesMyRequestFragment>().firstOrNull()?.adapter?.itemCount == 1 }
            assertSettles(s.screen.childFragmentManager.fragments.filterIsInstance<RequestBeautiesMyRequestFragment>().single().requireView().findViewById(R.id.rv_request), 1)
            press(tabs.getTabAt(0)!!.view)

            // A request's detail: "curious" (the like) and a comment reach the server.
            val position = all.adapter.snapshot().indexOfFirst { it?.id == "rq1" }
            press(shown(list, position))
            waitFor("request detail") { s.screen is RequestBeautiesDetailFragment && s.screen.isResumed }
            val detail = s.screen.requireView()
            val curious = synchronized(store) { store.has("request-like", "rq1", user()) }
            press(detail.findViewById(R.id.tv_curious))
            waitFor("curious on the server") { synchronized(store) { store.has("request-like", "rq1", user()) } != curious }
            detail.findViewById<EditText>(R.id.et_request_beauties_comment).setText("저도 궁금해요")
            press(detail.findViewById(R.id.btn_request_beauties_send))
            waitFor("comment on the server") { synchronized(store) { store.coll("requests").any { it.str("parent") == "rq1" && it.str("text") == "저도 궁금해요" && it.str("userId") == s.userId } } }
            synchronized(store) { store.coll("requests").removeIf { it.str("parent") == "rq1" && it.str("userId") == s.userId } }

            // Another's request is reported from the toolbar's menu.
            menu(R.id.report_content)
            waitFor("report on the server") { synchronized(store) { store.record("report", "rq1", user()!!) } != null }
            synchronized(store) { store.set("report", "rq1", user()!!, false) }
        } finally {
            synchronized(store) { store.coll("requests").removeIf { it.str("id") in added.keys } }
        }
    }

    // In a request's detail the product search lists what its words find; closed while a newer search is pending, it
    // loads nothing more into its list.
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun productSearchClosedWithASearchPendingLoadsNothingMore() {
        press(openBeauty().binding.fabRequestGoods)
        waitFor("request home") { s.screen is RequestBeautiesHomeFragment }
        fun all() = s.screen.childFragmentManager.fragments.filterIsInstance<RequestBeautiesAllFragment>().firstOrNull()
        waitFor("rq1 listed") { all()?.adapter?.snapshot()?.any { it?.id == "rq1" } == true }
        press(shown(all()!!.requireView().findViewById(R.id.rv_request), all()!!.adapter.snapshot().indexOfFirst { it?.id == "rq1" }))
        waitFor("request detail") { s.screen is RequestBeautiesDetailFragment && s.screen.isResumed }
        press(s.screen.requireView().findViewById(R.id.ib_request_beauties_add_beauty))
        val search = ShadowDialog.getLatestDialog() as RequestBeautiesCommentBeautyDialog
        fun found() = search.requestBeautiesCommentBeautyPagingAdapter.snapshot().map { it?.id }
        search.findViewById<EditText>(R.id.et_beauty_search).setText("블러셔")
        waitFor("the blusher found") { found() == listOf("g3") }

        search.findViewById<EditText>(R.id.et_beauty_search).setText("립")
        val close = search.findViewById<View>(R.id.iv_close)
        assertTrue(close.isEnabled)
        close.performClick()
        s.waitFor(3_000) { found() != listOf("g3") }
        assertEquals(listOf("g3"), found())
    }

    // A request written with a photo of the gallery reaches the server with the uploaded image and is listed under
    // "mine"; from its detail's menu the edit reaches the server, and a deleted request leaves it. After each send the
    // form closes by itself as its completion animation ends, which plays only in a visible window, as on a device.
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun requestWrittenWithAPhotoIsListedAsMineEditedAndDeleted() {
        val photo = stockGallery(s.app)
        press(openBeauty().binding.fabRequestGoods)
        waitFor("request home") { s.screen is RequestBeautiesHomeFragment }
        press(s.screen.requireView().findViewById(R.id.btn_request))
        waitFor("request form") { s.screen is RequestBeautiesFragment }
        val form = s.screen.requireView()
        // Complete waits for the brand, the name and the colour.
        val complete = form.findViewById<View>(R.id.tv_request_complete)
        assertFalse(complete.isEnabled)
        form.findViewById<EditText>(R.id.request_beauty_brand).setText("로즈베리")
        form.findViewById<EditText>(R.id.request_beauty_name).setText("새 립밤")
        assertFalse(complete.isEnabled)
        form.findViewById<EditText>(R.id.request_beauty_extra).setText("누드")
        shadowOf(s.app).grantPermissions(Manifest.permission.CAMERA)
        press(form.findViewById(R.id.iv_request_beauties_add_photo))
        val picked = Intent().apply { clipData = ClipData.newRawUri("photo", photo) }
        shadowOf(s.activity).receiveResult(shadowOf(s.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked)
        s.idle(1000)
        assertTrue(complete.isEnabled)
        press(complete)
        fun mine() = synchronized(store) { store.coll("requests").lastOrNull { it.str("userId") == s.userId && it.str("goods") == "새 립밤" }?.deepCopy() }
        waitFor("request on the server") { mine()?.strings("images")?.singleOrNull()?.startsWith(s.server.baseUrl + "img-v1/images/") == true }
        val id = mine()!!.str("id")!!
        try {
            // the completion animation closes the form by itself, with no Back
            waitFor("request home again") { s.screen is RequestBeautiesHomeFragment && s.screen.isResumed }
            val home = s.screen
            home.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
            fun myList() = home.childFragmentManager.fragments.filterIsInstance<RequestBeautiesMyRequestFragment>().firstOrNull()?.takeIf { it.view != null }
            waitFor("my requests") { myList()?.adapter?.snapshot()?.map { it?.id } == listOf(id) }
            press(shown(myList()!!.requireView().findViewById(R.id.rv_request), 0))
            waitFor("request detail") { s.screen is RequestBeautiesDetailFragment && s.screen.isResumed }

            menu(R.id.edit_post)
            waitFor("edit form") { s.screen is RequestBeautiesFragment && s.screen.isResumed }
            val edit = s.screen.requireView()
            waitFor("request loaded") { edit.findViewById<EditText>(R.id.request_beauty_extra).text.toString() == "누드" }
            edit.findViewById<EditText>(R.id.request_beauty_extra).setText("코랄 누드")
            assertTrue(edit.findViewById<View>(R.id.tv_request_complete).isEnabled)
            press(edit.findViewById(R.id.tv_request_complete))
            waitFor("edit on the server") { mine()?.let { it.str("color") == "코랄 누드" && it.strings("images").size == 1 } == true }
            waitFor("detail again") { s.screen is RequestBeautiesDetailFragment && s.screen.isResumed }

            menu(R.id.delete_post)
            waitFor("deleted on the server") { synchronized(store) { store.find("requests", id) == null } }
        } finally {
            synchronized(store) { store.coll("requests").removeIf { it.str("id") == id } }
        }
    }

    // A photo chooser closed without a photo leaves its slot empty: the photo then picked for the second slot is sent once.
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoChooserClosedWithoutAPhotoLeavesItsSlotEmpty() {
        val photo = stockGallery(s.app)
        press(openBeauty().binding.fabRequestGoods)
        waitFor("request home") { s.screen is RequestBeautiesHomeFragment }
        press(s.screen.requireView().findViewById(R.id.btn_request))
        waitFor("request form") { s.screen is RequestBeautiesFragment }
        val form = s.screen.requireView()
        form.findViewById<EditText>(R.id.request_beauty_brand).setText("로즈베리")
        form.findViewById<EditText>(R.id.request_beauty_name).setText("한 장 립밤")
        form.findViewById<EditText>(R.id.request_beauty_extra).setText("누드")
        shadowOf(s.app).grantPermissions(Manifest.permission.CAMERA)
        press(form.findViewById(R.id.iv_request_beauties_add_photo))
        shadowOf(s.activity).receiveResult(shadowOf(s.activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        press(form.findViewById(R.id.iv_request_beauties_add_photo2))
        val picked = Intent().apply { clipData = ClipData.newRawUri("photo", photo) }
        shadowOf(s.activity).receiveResult(shadowOf(s.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked)
        s.idle(1000)
        press(form.findViewById(R.id.tv_request_complete))
        fun mine() = synchronized(store) { store.coll("requests").lastOrNull { it.str("userId") == s.userId && it.str("goods") == "한 장 립밤" }?.deepCopy() }
        try {
            waitFor("request on the server") { mine() != null }
            assertEquals(1, mine()!!.strings("images").size)
        } finally {
            synchronized(store) { store.coll("requests").removeIf { it.str("goods") == "한 장 립밤" } }
        }
    }

    private fun user() = store.find("users", s.userId)

    /** The filter dialog's tab at [position], shown. */
    private inline fun <reified T : Fragment> tab(dialog: BeautyFilterDialog, position: Int): T {
        dialog.binding.layoutViewPager.currentItem = position
        waitFor("filter tab $position") { dialog.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return dialog.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Chooses [item] in the request detail's toolbar menu, once the detail has shown it. */
    private fun menu(item: Int) {
        val toolbar = s.screen.requireView().findViewById<Toolbar>(R.id.toolbar_request_beauties_detail)
        waitFor("request menu") { toolbar.menu.findItem(item)?.isVisible == true }
        toolbar.menu.performIdentifierAction(item, 0)
        s.idle(1000)
    }

    /** The photo picker the add tile opens answers with one photo of the device (and [others] picked with it). */
    private fun pickPhoto(write: BeautyReviewWriteFragment, vararg others: Uri) {
        shadowOf(s.app).grantPermissions(Manifest.permission.CAMERA)
        s.tap(row(write.binding.rvBeautyReviewWritePhoto, 0))
        val photo = File(s.app.cacheDir, "review.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = Intent().apply { clipData = ClipData.newRawUri("photo", Uri.fromFile(photo)).apply { others.forEach { addItem(ClipData.Item(it)) } } }
        shadowOf(s.activity).receiveResult(shadowOf(s.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked)
        s.idle(1000)
    }

    /** Chooses [item] in the popup menu showing in its own window (the screens' androidx PopupMenu). */
    private fun choose(item: Int) {
        val windows = Class.forName("android.view.WindowManagerGlobal").let { it.getDeclaredField("mViews").apply { isAccessible = true }.get(it.getMethod("getInstance").invoke(null)) } as List<*>
        fun list(v: View?): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val menu = windows.reversed().firstNotNullOf { list(it as View) }
        val position = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == item }
        menu.performItemClick(menu, position, menu.adapter.getItemId(position))
        s.idle(700)
    }

    /** The menu sheet of my review r-mine and one of its buttons, pressed where they show. */
    private fun reviewMenu(mine: MyReviewsFragment, button: Int) {
        waitFor("r-mine listed") { mine.adapter.snapshot().any { it?.id == "r-mine" } }
        press(shown(mine.binding.rvReview, mine.adapter.snapshot().indexOfFirst { it?.id == "r-mine" }).findViewById(R.id.btn_review_menu))
        press(ShadowDialog.getLatestDialog().findViewById(button))
    }

    /** Taps a button of home's header, the feed list's first row. */
    private fun tapOnHome(id: Int) {
        val feed = s.activity.findViewById<RecyclerView>(R.id.rv_feed)
        waitFor("home header") { feed.isShown && feed.adapter?.itemCount ?: 0 > 1 }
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

    /** The screen shown again by the activity the system makes anew, as when the device turns. */
    private fun turned(): Fragment {
        s.activity.recreate()
        s.idle(1000)
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as MainActivity
        return (activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
    }

    /** The list's row, laid out on a phone-sized area (the host lays out no window). */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** [list], shown with its [rows], is laid out no more and binds none of its rows again while frames pass. */
    private fun assertSettles(list: RecyclerView, rows: Int) {
        waitFor("$rows rows shown") { list.isShown && list.height > 0 && list.childCount == rows }
        s.idle(500)
        var layouts = 0
        var binds = 0
        list.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> layouts++ }
        (0 until list.childCount).forEach { i ->
            DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(i))!!.addOnRebindCallback(object : OnRebindCallback<ViewDataBinding>() {
                override fun onPreBind(binding: ViewDataBinding): Boolean = true.also { binds++ }
            })
        }
        s.idle(1000)
        assertEquals("layout passes of the shown list", 0, layouts)
        assertEquals("rows bound again", 0, binds)
    }

    /** The list's row at [position], scrolled to and laid out in its window as the screen shows it. */
    private fun shown(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null && !list.isLayoutRequested }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Presses [view] as a finger does: brought into view, a touch down and up at its centre in its window, dispatched to the
     * activity (or to the sheet or dialog whose window shows it), so a view with no size, off screen or covered is not reached.
     */
    private fun press(view: View, thenMillis: Long = 700) {
        val name = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
        s.idle(200)  // laid out where it now shows (a view just made visible has no place yet)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        s.idle(300)
        assertTrue("$name is shown with a size", view.isShown && view.width > 0 && view.height > 0)
        assertTrue("$name is enabled", view.isEnabled)
        val at = IntArray(2).also(view::getLocationInWindow)
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val root = view.rootView
        assertTrue("$name is on screen", x >= 0 && y >= 0 && x < root.width && y < root.height)
        s.touch(root, x, y, thenMillis)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        assertTrue("timed out waiting for $what", s.waitFor(20_000, condition))
    }
}
