package com.teltavan.ui.my_page

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.databinding.FragmentMagazineDetailBinding
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.community.PostUiModel
import com.teltavan.main.MainActivity
import com.teltavan.ui.my_page.setting.favorite.FavoriteBeautiesFragment
import com.teltavan.ui.my_page.setting.favorite.FavoriteBrandsFragment
import com.teltavan.ui.my_page.setting.helpful_review.HelpfulReviewFragment
import com.teltavan.ui.review.ReviewFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.str

/**
 * Jobs J08, J11, J24, J38, J39, J40 and J42 from MainActivity of the manifest, signed in as the stand-in's account
 * kakao:tester (u1), through the bottom navigation, my page and settings, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MyPageJobsTest {

    private lateinit var s: SignedInApp
    private val server get() = s.server
    private val activity get() = s.activity

    @Before
    fun signedIn() {
        s = SignedInApp("tester")
        waitFor("home") { destination() == R.id.home }
        waitFor("profile kept") { MainActivity.prefs.getString("userInfo", "").contains("\"u1\"") }
    }

    @After
    fun koreanAgain() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        AuthorizationAPIs.setLanguageHeader("ko")
        shadowOf(Looper.getMainLooper()).idle()
    }

    // J38: my page shows the account's profile from the server, its feed and review tabs; its cart and order links open.
    @Test
    fun myPageShowsTheProfileAndItsTabs() {
        openMyPage()
        val page = screen().requireView()
        waitFor("profile") { page.findViewById<TextView>(R.id.tv_nickname).text.isNotEmpty() }

        assertEquals(user().getAsJsonObject("social")["nick"].asString, page.findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals("tester", page.findViewById<TextView>(R.id.tv_social_id).text.toString())
        assertEquals(2, page.findViewById<ViewPager2>(R.id.vp_my_page).adapter!!.itemCount)

        tap(page, R.id.btn_shopping_cart)
        waitFor("cart") { destination() == R.id.shoppingCart }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("profile again") { (screen() as MyPageFragment).binding.social != null }
        tap(screen(), R.id.card_order_history)
        waitFor("order history") { destination() == R.id.shopWeb }
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.web_shop)).lastLoadedUrl.startsWith(server.baseUrl + "orders/history"))
    }

    // J39: the nickname editor refuses digits and a single letter, saves a valid one on the server and my page shows it.
    @Test
    fun editedNicknameIsSavedAndShown() {
        openMyPage()
        tap(screen(), R.id.btn_edit_profile)
        waitFor("edit profile") { destination() == R.id.editProfile }
        tap(screen(), R.id.layout_nickname)
        waitFor("nickname editor") { destination() == R.id.editNickname }

        val editor = screen()
        val save = editor.requireView().findViewById<View>(R.id.tv_save)
        type(editor, R.id.et_nickname, "a")
        assertFalse(save.isEnabled)
        type(editor, R.id.et_nickname, "tester7")
        assertFalse(save.isEnabled)
        type(editor, R.id.et_nickname, "Haneul")
        assertTrue(save.isEnabled)
        tap(editor, R.id.tv_save)
        waitFor("back to edit profile") { destination() == R.id.editProfile }

        assertEquals("Haneul", user().getAsJsonObject("social")["nick"].asString)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("my page") { destination() == R.id.myPage }
        waitFor("new nickname shown") { screen().requireView().findViewById<TextView>(R.id.tv_nickname).text.toString() == "Haneul" }
    }

    // J39: an illustration chosen for the background is uploaded to the image server and saved as the profile's background.
    @Test
    fun chosenBackgroundIsUploadedAndSaved() {
        openMyPage()
        tap(screen(), R.id.btn_edit_profile)
        waitFor("edit profile") { destination() == R.id.editProfile }
        tap(screen(), R.id.btn_edit_background)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, R.id.btn_default_illustration)
        waitFor("illustrations") { destination() == R.id.editBackgroundSelector }

        val list = screen().requireView().findViewById<RecyclerView>(R.id.rv_background)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        tap(screen(), R.id.btn_done)
        waitFor("background saved") { user().getAsJsonObject("social").str("background")?.startsWith(server.baseUrl + "img-v1/images/") == true }
    }

    // J40: choosing English in settings applies the app locale, keeps it for the next start and sends it to the server;
    // the review tab then names the goods in English.
    @Test
    fun languageChoiceIsAppliedAndKept() {
        openSettings()
        tap(screen(), R.id.language_select)
        waitFor("language screen") { destination() == R.id.language }
        tap(screen(), R.id.btn_language_english)
        waitFor("back to settings") { destination() == R.id.setting }

        assertEquals("en-US", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("en", MainActivity.appInfoPrefs.getString("language", ""))

        // The review tab names the goods in English now.
        s.navigate(R.id.action_global_navReview)
        waitFor("review tab") { screen() is ReviewFragment }
        val reviews = screen() as ReviewFragment
        waitFor("reviews") { reviews.adapter.itemCount > 0 }
        val list = reviews.binding.rvReview
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(reviews.adapter.snapshot()[0]!!.goods.nameEnglish, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_goods_name).text.toString())
    }

    // J40: turning push consent off clears both consents on the server; on again records the time of consent.
    @Test
    fun pushConsentIsSavedOnTheServer() {
        openSettings()
        tap(screen(), R.id.notification_setting)
        waitFor("push settings") { destination() == R.id.pushes }
        val push = screen().requireView().findViewById<CompoundButton>(R.id.push_notification_switch)
        val marketing = screen().requireView().findViewById<CompoundButton>(R.id.marketing_notification_switch)
        waitFor("consents shown") { push.isChecked }

        push.isChecked = false
        waitFor("consent withdrawn") { extra()["pushAgreedAt"].asLong == 0L }
        assertFalse(marketing.isChecked)
        assertEquals(0L, extra()["marketingAgreedAt"].asLong)

        push.isChecked = true
        waitFor("consent given") { extra()["pushAgreedAt"].asLong > 0L }
        assertTrue(marketing.isEnabled)
    }

    // J40: the notices come from the server's notice board; one opens with its subject and text.
    @Test
    fun noticesListAndOpenFromTheServer() {
        openSettings()
        tap(screen(), R.id.notice)
        waitFor("notices") { destination() == R.id.notice }
        val list = screen().requireView().findViewById<RecyclerView>(R.id.notice_list)
        val notices = synchronized(server.store) { server.store.coll("posts").filter { it.str("boardId") == "1000010" } }
        waitFor("notices listed") { list.adapter?.itemCount == notices.size }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val subject = row.findViewById<TextView>(R.id.notice_title).text.toString()
        row.performClick()
        idle()
        waitFor("notice detail") { destination() == R.id.noticeDetail }

        val detail = screen().requireView()
        assertEquals(subject, detail.findViewById<TextView>(R.id.notice_title).text.toString())
        assertEquals(notices.single { it.str("subject") == subject }.str("text"), detail.findViewById<TextView>(R.id.notice_description).text.toString())
    }

    // J24: the liked feeds, scrapped magazines, liked products and brands and helpful reviews of the account, as the server keeps them.
    @Test
    fun collectionsListWhatTheAccountLikedAndScrapped() {
        val me = user()
        synchronized(server.store) { server.store.set("review-like", "r2", me, true) }
        val goods = synchronized(server.store) { server.store.coll("goods").filter { server.store.has("goods-like", it.str("id")!!, me) && it["isAd"]?.asBoolean != true }.map { it.str("id") }.toSet() }
        val brands = synchronized(server.store) { server.store.coll("brands").filter { server.store.has("brand-like", it.str("id")!!, me) }.map { it.str("id") }.toSet() }
        openSettings()
        tap(screen(), R.id.favorite_feed)
        waitFor("liked feeds") { destination() == R.id.feedLiked }
        val feeds = screen().requireView().findViewById<RecyclerView>(R.id.rv_feeds)
        waitFor("liked feed listed") { feeds.adapter?.itemCount == 1 }

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("settings") { destination() == R.id.setting }
        tap(screen(), R.id.scrap)
        val magazines = screen().requireView().findViewById<RecyclerView>(R.id.rv_magazine_scrap_list)
        waitFor("scrapped magazine listed") { magazines.adapter?.itemCount == 1 }

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("settings") { destination() == R.id.setting }
        tap(screen(), R.id.favorite_product_and_brand)
        waitFor("favorites") { destination() == R.id.favoriteHome }
        val pages = screen().childFragmentManager
        waitFor("liked goods") { pages.fragments.filterIsInstance<FavoriteBeautiesFragment>().singleOrNull()?.goodsPagingAdapter?.snapshot()?.map { it?.id }?.toSet() == goods }
        waitFor("liked brands") { pages.fragments.filterIsInstance<FavoriteBrandsFragment>().singleOrNull()?.adapter?.currentList?.map { it.id }?.toSet() == brands }

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("settings") { destination() == R.id.setting }
        tap(screen(), R.id.helpful_review)
        waitFor("helpful reviews") { (screen() as? HelpfulReviewFragment)?.adapter?.snapshot()?.map { it?.id } == listOf("r2") }
        synchronized(server.store) { server.store.set("review-like", "r2", me, false) }
    }

    // J08: a scrapped magazine opens in detail; liking it reaches the server, and the scrap is taken back and set again.
    @Test
    fun magazineDetailLikeAndScrapReachTheServer() {
        openSettings()
        tap(screen(), R.id.scrap)
        val magazines = screen().requireView().findViewById<RecyclerView>(R.id.rv_magazine_scrap_list)
        waitFor("scrapped magazine listed") { magazines.adapter?.itemCount == 1 }
        magazines.measure(0, 0); magazines.layout(0, 0, 1000, 2000)
        magazines.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("magazine detail") { destination() == R.id.magazineDetail }
        waitFor("magazine loaded") { (screen().view?.findViewById<RecyclerView>(R.id.rv_magazine_detail)?.adapter?.itemCount ?: 0) > 0 }
        val detail = screen().requireView()

        tap(detail, R.id.cb_magazine_like)
        waitFor("like on the server") { synchronized(server.store) { server.store.has("magazine-like", "m1", user()) } }
        tap(detail, R.id.cb_magazine_scrap)
        waitFor("scrap taken back") { synchronized(server.store) { !server.store.has("magazine-mark", "m1", user()) } }
        waitFor("shown unscrapped") { DataBindingUtil.findBinding<FragmentMagazineDetailBinding>(detail)?.isMark == false }
        tap(detail, R.id.cb_magazine_scrap)
        waitFor("scrapped again") { synchronized(server.store) { server.store.has("magazine-mark", "m1", user()) } }
    }

    // J11: "apply as creator" in settings opens the application form.
    @Test
    fun applyCreatorOpensTheForm() {
        openSettings()
        tap(screen().requireView().findViewById(R.id.apply_creator), R.id.btn) // the row's button inside its include
        waitFor("apply creator") { destination() == R.id.applyCreator }
        tap(screen(), R.id.btn_apply)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("docs.google.com", started.data!!.host)
        assertTrue(started.data!!.path!!.startsWith("/forms/"))
    }

    // J42: my posts lists the account's own posts; my comments the posts it has commented on, not its own.
    @Test
    fun myPostsAndMyCommentsListTheAccountsCommunityActivity() {
        val own = synchronized(server.store) {
            server.store.coll("posts").add(server.store.find("posts", "p4")!!.deepCopy().apply {
                addProperty("id", "c-u1-p2"); addProperty("parentId", "p2"); addProperty("authorId", "u1")
            })
            server.store.coll("posts").filter { it.str("authorId") == "u1" && it.str("parentId").isNullOrEmpty() }.map { it.str("id") }.toSet()
        }
        try {
            openSettings()
            tap(screen(), R.id.my_posts)
            waitFor("my posts") { destination() == R.id.myPageCommunity }
            assertEquals(own, listedPosts())

            activity.onBackPressedDispatcher.onBackPressed()
            waitFor("settings") { destination() == R.id.setting }
            tap(screen(), R.id.my_comments)
            waitFor("my comments") { destination() == R.id.myPageCommunity }
            val commented = listedPosts()
            assertTrue("p2" in commented)
            assertFalse("p1" in commented)
        } finally {
            synchronized(server.store) { server.store.coll("posts").removeIf { it.str("id") == "c-u1-p2" } }
        }
    }

    // J41: the blocked users of both tabs come from the server; unblocking one takes the block off there and out of the list.
    @Test
    fun blockedUsersAreListedAndUnblocked() {
        val me = user()
        synchronized(server.store) { server.store.set("block", "u3", me, true); server.store.set("block-author", "u2", me, true) }
        openSettings()
        tap(screen(), R.id.block_user)
        waitFor("blocked users") { destination() == R.id.blockUser }
        val tabs = screen().childFragmentManager

        for ((tab, kind, id) in listOf(Triple("f0", "block", "u3"), Triple("f1", "block-author", "u2"))) {
            waitFor("tab $tab") { tabs.findFragmentByTag(tab)?.view != null }
            val list = tabs.findFragmentByTag(tab)!!.requireView().findViewById<RecyclerView>(R.id.rv_block_user)
            waitFor("$id listed") { list.adapter?.itemCount == 1 }
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_unblock_user).performClick()
            waitFor("unblocked dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertFalse(synchronized(server.store) { server.store.has(kind, id, me) })
            waitFor("$id gone from the list") { list.adapter?.itemCount == 0 }
        }
    }

    private fun listedPosts(): Set<String> {
        val list = screen().requireView().findViewById<RecyclerView>(R.id.rv_my_page_community)
        waitFor("posts listed") { (list.adapter?.itemCount ?: 0) > 0 }
        return (list.adapter as PagingDataAdapter<*, *>).snapshot().map { (it as PostUiModel.PostModel).post.id }.toSet()
    }

    private fun openMyPage() {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.myPage
        idle()
        waitFor("my page") { destination() == R.id.myPage }
    }

    private fun openSettings() {
        openMyPage()
        tap(screen(), R.id.btn_setting)
        waitFor("settings") { destination() == R.id.setting }
    }

    private fun user(): JsonObject = s.user
    private fun extra(): JsonObject = user().getAsJsonObject("extra")

    private fun destination() = s.navController.currentDestination?.id
    private fun screen(): Fragment {
        waitFor("a resumed screen") { s.screen.isResumed }
        return s.screen
    }

    /** A view of the screen by its id; a settings row is its included layout's root, which takes the include's id. */
    private fun tap(fragment: Fragment, id: Int) = tap(fragment.requireView(), id)

    private fun tap(parent: View, id: Int) {
        val view = parent.findViewById<View>(id)
        assertTrue("$id is enabled", view.isEnabled)
        view.performClick()
        idle()
    }

    private fun type(fragment: Fragment, id: Int, text: String) {
        fragment.requireView().findViewById<EditText>(id).setText(text)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
