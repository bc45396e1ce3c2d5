/*
 * Exercises my page, the profile editors, and the settings screens and lists they open, as the
 * signed-in account u1 against a server whose data lives in a JSON store. Each test moves through
 * the UI with the private helpers (openMyPage, openEditProfile, openSettings, tap, type). It
 * checks results either in the store, read under synchronized(server.store), or in the screen the
 * nav controller currently shows. waitFor pumps the main looper until a condition holds or 60 s
 * pass, which lets server answers and paging loads land. Several tests put back what they changed
 * in the store in a finally block or at their end. Two @After methods close the activities and
 * reset the language to Korean.
 */
package com.teltavan.ui.my_page

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.os.LocaleListCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.closeActivities
import com.teltavan.databinding.FragmentMagazineDetailBinding
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.community.PostUiModel
import com.teltavan.main.MainActivity
import com.teltavan.stockGallery
import com.teltavan.util.ImageFetcherUtil
import com.teltavan.ui.home.magazine.MagazinePagingAdapter
import com.teltavan.ui.my_page.edit_profile.EditProfileFragment
import com.teltavan.ui.my_page.edit_profile.EditSnsAccountFragment
import com.teltavan.ui.my_page.setting.favorite.FavoriteBeautiesFragment
import com.teltavan.ui.my_page.feed_detail.FeedDetailFragment
import com.teltavan.ui.my_page.tabs.MyFeedTabFragment
import com.teltavan.ui.my_page.tabs.MyReviewTabFragment
import com.teltavan.ui.my_page.setting.favorite.FavoriteBrandsFragment
import com.teltavan.ui.my_page.setting.helpful_review.HelpfulReviewFragment
import com.teltavan.ui.my_page.setting.my_review.MyReviewsFragment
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.jobj
import stubserver.jsonArray
import stubserver.o
import stubserver.str

/**
 * My page, settings and the screens they open, from MainActivity of the manifest, signed in as the stand-in's account
 * kakao:tester (u1), through the bottom navigation, my page and settings, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MyPageJobsTest {

    /**
     * Assigned anew before each test. server and activity are getters over it, so they always
     * refer to the current test's app.
     */
    private lateinit var s: SignedInApp
    private val server get() = s.server
    private val activity get() = s.activity

    @Before
    fun signedIn() {
        // The two waits ensure home is shown and the stored userInfo JSON already holds the id
        // "u1" before any test opens screens that read the profile.
        s = SignedInApp("tester")
        waitFor("home") { destination() == R.id.home }
        waitFor("profile kept") { MainActivity.prefs.getString("userInfo", "").contains("\"u1\"") }
    }

    @After
    fun closeApp() = closeActivities()

    @After
    fun koreanAgain() {
        // Clears any app locale and sets the API language header back to ko, then runs the looper
        // so the locale change takes effect. languageChoiceIsAppliedAndKept switches to English,
        // and this reset keeps that choice from reaching later tests.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        AuthorizationAPIs.setLanguageHeader("ko")
        shadowOf(Looper.getMainLooper()).idle()
    }

    // My page shows the account's profile from the server, its feed and review tabs; its cart and order links open.
    @Test
    fun myPageShowsTheProfileAndItsTabs() {
        openMyPage()
        val profile = screen().requireView()
        // The nickname text is filled only when the profile answer arrives, so the comparison
        // below waits for non-empty text.
        waitFor("profile") { profile.findViewById<TextView>(R.id.tv_nickname).text.isNotEmpty() }

        assertEquals(user().getAsJsonObject("social")["nick"].asString, profile.findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals("tester", profile.findViewById<TextView>(R.id.tv_social_id).text.toString())
        // Two pager items, matching tab(0) for feeds and tab(1) for reviews below.
        assertEquals(2, profile.findViewById<ViewPager2>(R.id.vp_my_page).adapter!!.itemCount)
        // The expected ids are feeds whose userId is u1 and reviews whose authorId is u1. Both are
        // taken as sets, so paging order does not matter.
        val (feeds, reviews) = synchronized(server.store) {
            server.store.coll("feeds").filter { it.str("userId") == "u1" }.map { it.str("id") }.toSet() to
                server.store.coll("reviews").filter { it.str("authorId") == "u1" }.map { it.str("id") }.toSet()
        }
        // The feed tab lists the account's own feeds; one opens in the feed detail.
        val feedTab = tab<MyFeedTabFragment>(0) { it.feedPagingAdapter.snapshot().map { f -> f?.id }.toSet() == feeds }
        // Without a layout, RecyclerView has no bound holders. laidOut gives it a 1080x1920 size
        // so position 0 can be clicked.
        laidOut(feedTab.binding.rvFeed).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        waitFor("feed detail") { destination() == R.id.feedDetail }
        // The feed detail pages through the same account's feeds, so its snapshot must hold the
        // same id set as the feed tab.
        waitFor("its feeds shown") { (screen() as FeedDetailFragment).adapter.snapshot().map { it?.id }.toSet() == feeds }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("my page") { destination() == R.id.myPage }
        // The review tab lists the account's own reviews.
        tab<MyReviewTabFragment>(1) { it.adapter.snapshot().map { r -> r?.id }.toSet() == reviews }

        val page = screen().requireView()
        tap(page, R.id.btn_shopping_cart)
        waitFor("cart") { destination() == R.id.shoppingCart }
        activity.onBackPressedDispatcher.onBackPressed()
        // After coming back, the profile is bound again, so the order card is tapped only once
        // binding.social is set.
        waitFor("profile again") { (screen() as MyPageFragment).binding.social != null }
        tap(screen(), R.id.card_order_history)
        waitFor("order history") { destination() == R.id.shopWeb }
        // Order history opens in the in-app web view. startsWith allows anything after the
        // orders/history path, such as a query.
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.web_shop)).lastLoadedUrl.startsWith(server.baseUrl + "orders/history"))
    }

    // The nickname editor refuses digits and a single letter, saves a valid one on the server and my page shows it.
    @Test
    fun editedNicknameIsSavedAndShown() {
        openMyPage()
        tap(screen(), R.id.btn_edit_profile)
        waitFor("edit profile") { destination() == R.id.editProfile }
        tap(screen(), R.id.layout_nickname)
        waitFor("nickname editor") { destination() == R.id.editNickname }

        val editor = screen()
        val save = editor.requireView().findViewById<View>(R.id.tv_save)
        // Each setText triggers the editor's validation. "a" is a single letter and "tester7"
        // holds a digit, so save stays off for both, and only the letters-only name turns it on.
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
        // My page loads the profile again on return, so the new name appears only after a wait.
        waitFor("new nickname shown") { screen().requireView().findViewById<TextView>(R.id.tv_nickname).text.toString() == "Haneul" }
    }

    // An illustration chosen for the background is uploaded to the image server and saved as the profile's background.
    @Test
    fun chosenBackgroundIsUploadedAndSaved() {
        openMyPage()
        tap(screen(), R.id.btn_edit_profile)
        waitFor("edit profile") { destination() == R.id.editProfile }
        tap(screen(), R.id.btn_edit_background)
        // The background button opens a dialog. Its decor view is searched for the
        // default-illustration button.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, R.id.btn_default_illustration)
        waitFor("illustrations") { destination() == R.id.editBackgroundSelector }

        val list = screen().requireView().findViewById<RecyclerView>(R.id.rv_background)
        // The exact measure and layout give the list real rows, so position 2, the third
        // illustration, has a holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        tap(screen(), R.id.btn_done)
        // The picked illustration is uploaded before the profile is saved. The saved background
        // must therefore be a URL under img-v1/images/ on the server's base URL, not the
        // illustration itself.
        waitFor("background saved") { user().getAsJsonObject("social").str("background")?.startsWith(server.baseUrl + "img-v1/images/") == true }
    }

    // A photo picked from the gallery is cropped, uploaded to the image server and saved as the profile's photo.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery's photo is decoded by ImageDecoder
    fun galleryPhotoIsUploadedAsTheProfilePhoto() {
        // The current photo is kept so the finally block can write it back, leaving later tests
        // the original profile.
        val before = user().getAsJsonObject("social").str("image")
        // The picker reads media only with these permissions granted. The gallery must end up with
        // exactly one item, as the itemCount == 1 wait below expects.
        shadowOf(s.app).grantPermissions(*ImageFetcherUtil.getPermissions())
        stockGallery(s.app)
        try {
            openEditProfile()
            tap(screen(), R.id.iv_profile_camera)
            tap(ShadowDialog.getLatestDialog().window!!.decorView, R.id.btn_bucket)
            waitFor("gallery") { destination() == R.id.editProfileBucket }
            val media = screen().requireView().findViewById<RecyclerView>(R.id.rv_media)
            waitFor("photo listed") { media.adapter?.itemCount == 1 }
            laidOut(media).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            idle()
            tap(screen(), R.id.btn_done)
            waitFor("crop") { destination() == R.id.editProfileImage }
            tap(screen(), R.id.btn_done)
            waitFor("photo saved") { user().getAsJsonObject("social").str("image")?.startsWith(server.baseUrl + "img-v1/images/") == true }
        } finally {
            // Runs even when a wait times out, restoring the image field in the store directly
            // without going through the app.
            synchronized(server.store) { server.store.find("users", s.userId)!!.getAsJsonObject("social").addProperty("image", before) }
        }
    }

    // An Instagram account saved in the SNS editor reaches the server, and my page's Instagram button opens it.
    @Test
    fun snsAccountIsSavedAndOpensFromMyPage() {
        openMyPage()
        tap(screen(), R.id.btn_edit_profile)
        waitFor("edit profile") { destination() == R.id.editProfile }
        tap(screen(), R.id.btn_register_sns_account)
        waitFor("sns editor") { destination() == R.id.editSnsAccount }
        // The editor fills its fields with the accounts the server holds when that answer comes: type after it.
        val editor = screen() as EditSnsAccountFragment
        // Idling lets the load start and show its loading dialog. The dialog no longer showing
        // marks that the server's accounts have been written into the fields.
        idle()
        waitFor("accounts loaded") { !editor.loadingDialog.isShowing }
        type(editor, R.id.et_instagram_id, "tester.beauty")
        tap(screen(), R.id.btn_save)
        // The accounts sit under the social object's "sns$" key, with the dollar escaped in the
        // Kotlin string. The value is null until the save lands, so the safe call keeps the wait
        // polling.
        waitFor("saved") { user().getAsJsonObject("social").getAsJsonObject("sns\$")?.str("instagram") == "tester.beauty" }
        waitFor("back to edit profile") { destination() == R.id.editProfile }

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("my page") { destination() == R.id.myPage }
        waitFor("profile again") { (screen() as MyPageFragment).binding.social?.snsAccount?.instagram == "tester.beauty" }
        tap(screen(), R.id.btn_instagram_link)
        // The link button starts a view intent whose data is the profile URL built from the saved
        // id.
        assertEquals("https://www.instagram.com/tester.beauty", shadowOf(activity).nextStartedActivity.dataString)
    }

    // A feed id another account holds is refused (the server answers 400), a free one is saved and my page shows it.
    @Test
    fun takenFeedIdIsRefusedAndAFreeOneSaved() {
        openEditProfile()
        tap(screen(), R.id.layout_feed_id)
        waitFor("feed id editor") { destination() == R.id.editFeedId }

        val editor = screen().requireView()
        val check = editor.findViewById<TextView>(R.id.tv_feed_id_check)
        // The editor shows the account's own feed id and checks it too; each check answers on its own, so the
        // typing waits for that one: a late answer would otherwise overwrite a later one's result.
        waitFor("own id checked") { check.text.toString() == activity.getString(R.string.valid_feedId) }
        // This id is held by another account in the store, so the server refuses it and the check
        // turns to the invalid text.
        type(screen(), R.id.et_feed_id, "mina_beauty")
        waitFor("taken id refused") { check.text.toString() == activity.getString(R.string.invalid_feedId) }
        // While the check reads invalid, save is off.
        assertFalse(editor.findViewById<View>(R.id.tv_save).isEnabled)
        type(screen(), R.id.et_feed_id, "tester_spring")
        waitFor("free id accepted") { check.text.toString() == activity.getString(R.string.valid_feedId) }
        tap(screen(), R.id.tv_save)
        waitFor("back to edit profile") { destination() == R.id.editProfile }

        assertEquals("tester_spring", user().getAsJsonObject("social").str("feedId"))
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("my page") { destination() == R.id.myPage }
        waitFor("new feed id shown") { screen().requireView().findViewById<TextView>(R.id.tv_social_id).text.toString() == "tester_spring" }
    }

    // A feed id cleared after its check is not saved: the editor asks for one and its save is off.
    @Test
    fun clearedFeedIdCannotBeSaved() {
        openEditProfile()
        tap(screen(), R.id.layout_feed_id)
        waitFor("feed id editor") { destination() == R.id.editFeedId }
        val editor = screen().requireView()
        val check = editor.findViewById<TextView>(R.id.tv_feed_id_check)
        waitFor("own id checked") { check.text.toString() == activity.getString(R.string.valid_feedId) }
        // Clearing the field replaces the earlier "valid" result with the input prompt. The result
        // of a check made before the clear can therefore not leave save on.
        type(screen(), R.id.et_feed_id, "")
        assertEquals(activity.getString(R.string.input_feedId), check.text.toString())
        assertFalse(editor.findViewById<View>(R.id.tv_save).isEnabled)
    }

    // The self-introduction and the web link are saved on the server; my page shows the text and opens the link.
    @Test
    fun selfIntroductionAndWebLinkAreSavedAndShown() {
        // deepCopy keeps the whole social object as it was, so the finally block restores text and
        // link together.
        val before = user().getAsJsonObject("social").deepCopy()
        try {
            openEditProfile()
            tap(screen(), R.id.layout_self_introduction)
            waitFor("introduction editor") { destination() == R.id.editSelfIntroduction }
            // The editor opens on the introduction stored on the server.
            assertEquals(before.str("text"), screen().requireView().findViewById<EditText>(R.id.et_self_introduction).text.toString())
            type(screen(), R.id.et_self_introduction, "Warm spring light")
            // "Warm spring light" is 4 + 1 + 6 + 1 + 5 = 17 characters, and the counter shows it
            // against a 150-character limit.
            assertEquals("17/150", screen().requireView().findViewById<TextView>(R.id.tv_self_introduction_text_length).text.toString())
            tap(screen(), R.id.tv_save)
            waitFor("back to edit profile") { destination() == R.id.editProfile }
            assertEquals("Warm spring light", user().getAsJsonObject("social").str("text"))

            // Edit profile binds the profile again after the editor closes. The web link row is
            // tapped only once that binding is set.
            waitFor("profile again") { (screen() as EditProfileFragment).binding.social != null }
            tap(screen(), R.id.layout_web_link)
            waitFor("web link editor") { destination() == R.id.editWebLink }
            type(screen(), R.id.et_web_link_url, "https://tester.example/looks")
            tap(screen(), R.id.btn_save)
            waitFor("back to edit profile") { destination() == R.id.editProfile }
            assertEquals("https://tester.example/looks", user().getAsJsonObject("social").str("link"))

            activity.onBackPressedDispatcher.onBackPressed()
            waitFor("my page") { destination() == R.id.myPage }
            waitFor("introduction shown") { screen().requireView().findViewById<TextView>(R.id.tv_user_profile_text).text.toString() == "Warm spring light" }
            tap(screen(), R.id.btn_web_link)
            assertEquals("https://tester.example/looks", shadowOf(activity).nextStartedActivity.dataString)
        } finally {
            // add replaces the social property with the kept copy, undoing both edits even if an
            // assertion failed.
            synchronized(server.store) { server.store.find("users", s.userId)!!.add("social", before) }
        }
    }

    // Choosing English in settings applies the app locale, keeps it for the next start and sends it to the server;
    // the review tab then names the goods in English and translates a review into it.
    @Test
    fun languageChoiceIsAppliedAndKept() {
        openSettings()
        tap(screen(), R.id.language_select)
        waitFor("language screen") { destination() == R.id.language }
        tap(screen(), R.id.btn_language_english)
        waitFor("back to settings") { destination() == R.id.setting }

        // The app locale carries a region (en-US), while the preference used at the next start
        // keeps only the language code "en".
        assertEquals("en-US", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("en", MainActivity.appInfoPrefs.getString("language", ""))

        // The review tab names the goods in English now.
        s.navigate(R.id.action_global_navReview)
        waitFor("review tab") { screen() is ReviewFragment }
        val reviews = screen() as ReviewFragment
        waitFor("reviews") { reviews.adapter.itemCount > 0 }
        val list = reviews.binding.rvReview
        // measure(0, 0) passes UNSPECIFIED specs, so rows take their wanted size. layout then
        // places them in a 1000x2000 area so the first holder exists.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The first row's goods name must equal the English name of the first paged item, not the
        // default name.
        assertEquals(reviews.adapter.snapshot()[0]!!.goods.nameEnglish, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_goods_name).text.toString())

        // A review translated into the language chosen.
        val position = reviews.adapter.snapshot().indexOfFirst { it?.id == "r1" }
        // The position of r1 depends on paging order, so it is looked up in the snapshot. The list
        // is scrolled there and laid out again so that row gets a holder.
        list.scrollToPosition(position); list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        tap(row, R.id.btn_review_translate)
        // The translation arrives asynchronously and rebinding may recycle the row. Each poll
        // therefore lays the list out again and looks the holder up afresh, and the safe calls
        // keep polling while it is missing.
        waitFor("translation shown") {
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.tv_review_text)?.text.toString() == "A coral made for spring light"
        }
    }

    // Turning push consent off clears both consents on the server; on again records the time of consent.
    @Test
    fun pushConsentIsSavedOnTheServer() {
        openSettings()
        tap(screen(), R.id.notification_setting)
        waitFor("push settings") { destination() == R.id.pushes }
        val push = screen().requireView().findViewById<CompoundButton>(R.id.push_notification_switch)
        val marketing = screen().requireView().findViewById<CompoundButton>(R.id.marketing_notification_switch)
        // The switches show the server's consents once they have loaded. The account starts with
        // push consent on.
        waitFor("consents shown") { push.isChecked }

        // Setting isChecked runs the switch's listener as a user toggle would. Turning push off
        // also unchecks marketing, and the server stores 0 for both timestamps.
        push.isChecked = false
        waitFor("consent withdrawn") { extra()["pushAgreedAt"].asLong == 0L }
        assertFalse(marketing.isChecked)
        assertEquals(0L, extra()["marketingAgreedAt"].asLong)

        push.isChecked = true
        // Consent is recorded as a positive time. The marketing switch, tied to push, is enabled
        // again.
        waitFor("consent given") { extra()["pushAgreedAt"].asLong > 0L }
        assertTrue(marketing.isEnabled)
    }

    // With push consent off, as the server keeps it, the marketing switch waits for push to be turned on.
    @Test
    fun marketingConsentWaitsForPushConsent() {
        // Keeps a copy of extra, then writes 0 to both consent times in the store. The finally
        // block puts the kept copy back.
        val kept = synchronized(server.store) { server.store.find("users", s.userId)!!.getAsJsonObject("extra").deepCopy() }
        synchronized(server.store) { server.store.find("users", s.userId)!!.getAsJsonObject("extra").apply { addProperty("pushAgreedAt", 0L); addProperty("marketingAgreedAt", 0L) } }
        try {
            openMyPage()
            // The wait checks the stored userInfo JSON for "pushAgreedAt":0, which shows the app
            // has taken the server's changed profile before settings are opened.
            activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.home // home loads the profile again
            waitFor("profile without push consent") { MainActivity.prefs.getString("userInfo", "").contains("\"pushAgreedAt\":0") }
            openSettings()
            tap(screen(), R.id.notification_setting)
            waitFor("push settings") { destination() == R.id.pushes }
            assertFalse(screen().requireView().findViewById<CompoundButton>(R.id.push_notification_switch).isChecked)
            // With push off, marketing is disabled, not merely unchecked, so it cannot be turned
            // on first.
            assertFalse(screen().requireView().findViewById<CompoundButton>(R.id.marketing_notification_switch).isEnabled)
        } finally {
            synchronized(server.store) { server.store.find("users", s.userId)!!.add("extra", kept) }
        }
    }

    // The notices come from the server's notice board; one opens with its subject and text.
    @Test
    fun noticesListAndOpenFromTheServer() {
        openSettings()
        tap(screen(), R.id.notice)
        waitFor("notices") { destination() == R.id.notice }
        val list = screen().requireView().findViewById<RecyclerView>(R.id.notice_list)
        // The expected notices are the store's posts with this boardId, and the list must show
        // exactly as many.
        val notices = synchronized(server.store) { server.store.coll("posts").filter { it.str("boardId") == "1000010" } }
        waitFor("notices listed") { list.adapter?.itemCount == notices.size }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row's subject selects which notice the detail must match. single fails if no
        // notice, or more than one, carries that subject.
        val subject = row.findViewById<TextView>(R.id.notice_title).text.toString()
        row.performClick()
        idle()
        waitFor("notice detail") { destination() == R.id.noticeDetail }

        val detail = screen().requireView()
        assertEquals(subject, detail.findViewById<TextView>(R.id.notice_title).text.toString())
        assertEquals(notices.single { it.str("subject") == subject }.str("text"), detail.findViewById<TextView>(R.id.notice_description).text.toString())
    }

    // Customer service opens the Kakao channel's chat in a browser tab; terms and policies show the privacy policy page.
    @Test
    fun customerServiceAndPoliciesOpen() {
        openSettings()
        tap(screen(), R.id.customer_service)
        // Customer service starts an activity directly without navigating. The intent is a view
        // intent, and the destination stays on settings.
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        // Only these two path segments are required, in any position, so the rest of the chat link
        // may vary.
        assertTrue(chat.data!!.pathSegments.containsAll(listOf("_ZSFZs", "chat")))
        assertEquals(R.id.setting, destination())

        tap(screen(), R.id.terms_and_policies)
        waitFor("policy page") { destination() == R.id.homeUserPolicy }
        val page = screen().requireView()
        assertEquals(activity.getString(R.string.home_footer_privacy), page.findViewById<Toolbar>(R.id.toolbar_user_policy).title.toString())
        // The policy page loads exactly the privacy policy URL from the string resources, with the
        // matching title in its toolbar.
        assertEquals(activity.getString(R.string.url_teltavan_privacy_policy), shadowOf(page.findViewById<WebView>(R.id.web_user_policy)).lastLoadedUrl)
    }

    // The liked feeds, scrapped magazines, liked products and brands and helpful reviews of the account, as the server keeps them.
    @Test
    fun collectionsListWhatTheAccountLikedAndScrapped() {
        val me = user()
        // Marks review r2 as liked by this user, so the helpful-reviews screen must list exactly
        // r2. The like is unset at the end of the test.
        synchronized(server.store) { server.store.set("review-like", "r2", me, true) }
        // The expected goods are those the user likes, excluding any whose isAd is true. Brands
        // are every brand the user likes.
        val goods = synchronized(server.store) { server.store.coll("goods").filter { server.store.has("goods-like", it.str("id")!!, me) && it["isAd"]?.asBoolean != true }.map { it.str("id") }.toSet() }
        val brands = synchronized(server.store) { server.store.coll("brands").filter { server.store.has("brand-like", it.str("id")!!, me) }.map { it.str("id") }.toSet() }
        openSettings()
        tap(screen(), R.id.favorite_feed)
        waitFor("liked feeds") { destination() == R.id.feedLiked }
        val feeds = screen().requireView().findViewById<RecyclerView>(R.id.rv_feeds)
        // Counts of 1 here and for the scrap list follow the store's data for u1.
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
        // The favourites screen holds its pages as child fragments, and each page is found by its
        // type. singleOrNull keeps the wait polling while a page is missing.
        val pages = screen().childFragmentManager
        waitFor("liked goods") { pages.fragments.filterIsInstance<FavoriteBeautiesFragment>().singleOrNull()?.goodsPagingAdapter?.snapshot()?.map { it?.id }?.toSet() == goods }
        waitFor("liked brands") { pages.fragments.filterIsInstance<FavoriteBrandsFragment>().singleOrNull()?.adapter?.currentList?.map { it.id }?.toSet() == brands }

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("settings") { destination() == R.id.setting }
        tap(screen(), R.id.helpful_review)
        // as? keeps the wait polling while another screen is still current, where a plain cast
        // would throw.
        waitFor("helpful reviews") { (screen() as? HelpfulReviewFragment)?.adapter?.snapshot()?.map { it?.id } == listOf("r2") }

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("settings") { destination() == R.id.setting }
        tap(screen(), R.id.my_reviews)
        val mine = synchronized(server.store) { server.store.coll("reviews").filter { it.str("authorId") == me.str("id") }.map { it.str("id") }.toSet() }
        waitFor("my reviews") { (screen() as? MyReviewsFragment)?.adapter?.snapshot()?.map { it?.id }?.toSet() == mine }
        // Undoes the like from the start of the test. It runs only if every wait above succeeded.
        synchronized(server.store) { server.store.set("review-like", "r2", me, false) }
    }

    // Forty more scrapped magazines than the one the account has: the list, scrolled to its end, holds each once.
    @Test
    fun aFullPageOfScrapsIsListedOnce() {
        val me = user()
        // Adds 40 copies of magazine m1 with ids m-scrap-1 to m-scrap-40, each scrapped for the
        // user. With m1 already scrapped, that makes 41 rows.
        val added = synchronized(server.store) {
            (1..40).map { n -> server.store.find("magazines", "m1")!!.deepCopy().apply { addProperty("id", "m-scrap-$n") } }
                .onEach { server.store.coll("magazines").add(it); server.store.set("magazine-mark", it.str("id")!!, me, true) }
        }
        try {
            openSettings()
            tap(screen(), R.id.scrap)
            val magazines = screen().requireView().findViewById<RecyclerView>(R.id.rv_magazine_scrap_list)
            waitFor("scraps listed") { magazines.adapter?.itemCount == 41 }
            // Scrolls to the last row five times, each followed by a second of idling, so the list
            // can request further pages. Any page loaded twice would push the count past 41.
            repeat(5) { laidOut(magazines).scrollToPosition(magazines.adapter!!.itemCount - 1); laidOut(magazines); s.idle(1000) }
            assertEquals(41, magazines.adapter!!.itemCount)
        } finally {
            // Unscraps and removes each added copy, leaving the store as it was for other tests.
            synchronized(server.store) { added.forEach { server.store.set("magazine-mark", it.str("id")!!, me, false); server.store.coll("magazines").remove(it) } }
        }
    }

    // A review deleted meanwhile elsewhere: deleting it from my reviews fails, and no dialog says it was deleted.
    @Test
    fun aFailedReviewDeleteShowsNoCompletion() {
        openSettings()
        tap(screen(), R.id.my_reviews)
        waitFor("my reviews") { ((screen() as? MyReviewsFragment)?.adapter?.itemCount ?: 0) > 0 }
        val id = (screen() as MyReviewsFragment).adapter.snapshot()[0]!!.id
        // The review is removed from the store behind the app's back. Its index is kept so it can
        // be put back at the same place.
        val reviews = server.store.coll("reviews")
        val at = synchronized(server.store) { reviews.indexOfFirst { it.str("id") == id } }
        val gone = synchronized(server.store) { reviews.removeAt(at) }
        try {
            val list = screen().requireView().findViewById<RecyclerView>(R.id.rv_review)
            tap(laidOut(list).findViewHolderForAdapterPosition(0)!!.itemView, R.id.btn_review_menu)
            // The menu dialog is the latest shown one. The delete button's root view is searched
            // so that tap finds the button by id.
            tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).rootView, R.id.tv_delete)
            s.idle(2000)
            // A showing dialog containing layout_confirm would be the completion dialog, and none
            // may show after the failed delete.
            assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.layout_confirm) != null })
        } finally {
            synchronized(server.store) { reviews.add(at, gone) }
        }
    }

    // A scrapped magazine opens in detail; liking it reaches the server, and the scrap is taken back and set again;
    // its article (made longer than the screen), scrolled by a drag, shows the scroll top bar with a back button on screen.
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the article's paragraphs wrap as on a phone
    fun magazineDetailLikeAndScrapReachTheServer() {
        // Keeps a deep copy of m1's article list, then appends six long text paragraphs to the
        // live list. This makes the article taller than the 740dp screen, and the kept list is put
        // back at the end.
        val kept = synchronized(server.store) {
            val article = server.store.find("magazines", "m1")!!.getAsJsonArray("list")
            article.deepCopy().also { repeat(6) { article.add(jobj("id" to "m1-p$it", "type" to "text", "value" to jsonArray(listOf(JsonPrimitive("봄 라이트 톤에는 맑고 가벼운 색이 어울려요. ".repeat(8)))))) } }
        }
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
        // Each store read is locked, because the app's requests change the store from other
        // threads.
        waitFor("like on the server") { synchronized(server.store) { server.store.has("magazine-like", "m1", user()) } }
        tap(detail, R.id.cb_magazine_scrap)
        waitFor("scrap taken back") { synchronized(server.store) { !server.store.has("magazine-mark", "m1", user()) } }
        // Waiting for the binding's isMark to read false makes the next tap start from the
        // unscrapped state the screen shows.
        waitFor("shown unscrapped") { DataBindingUtil.findBinding<FragmentMagazineDetailBinding>(detail)?.isMark == false }
        tap(detail, R.id.cb_magazine_scrap)
        waitFor("scrapped again") { synchronized(server.store) { server.store.has("magazine-mark", "m1", user()) } }

        val article = detail.findViewById<View>(R.id.sv_magazine_detail)
        val at = IntArray(2).also(article::getLocationInWindow)
        // Drags at the article's horizontal middle from 80 % to 20 % of its height, scrolling the
        // content by about 60 % of the view's height.
        s.drag(at[0] + article.width / 2f, at[1] + article.height * 0.8f, at[1] + article.height * 0.2f)
        assertTrue("scroll top bar shown", detail.findViewById<View>(R.id.layout_scroll_top_bar).isShown)
        val window = activity.window.decorView
        // Either back button counts, as long as it is shown, has a width and lies wholly inside
        // the window's bounds.
        assertTrue("a back button on screen", listOf(R.id.ib_back_btn, R.id.ib_scroll_back_btn).map { detail.findViewById<View>(it) }.any { button ->
            val place = IntArray(2).also(button::getLocationInWindow)
            button.isShown && button.width > 0 && place[0] >= 0 && place[1] >= 0 && place[0] + button.width <= window.width && place[1] + button.height <= window.height
        })
        // Puts the kept article list back. It runs only when the test reaches its end.
        synchronized(server.store) { server.store.find("magazines", "m1")!!.add("list", kept) }
    }

    // The review tab's magazine list holds the server's magazines; each opens in detail with its article on screen (the
    // title row where the magazine has one, and its text rows), translated, and in another language on request.
    @Test
    fun magazineListOpensADetailThatTranslates() {
        // Adds two entries to the store's first English translation table: the first text of m3's
        // article, and m1's title. m1's Korean title is returned so the original can be checked
        // after switching back.
        val title = synchronized(server.store) {
            val english = server.store.coll("translations").first { t -> t.str("target") == "en" }.o("texts")
            english.addProperty(server.store.find("magazines", "m3")!!.getAsJsonArray("list")[0].asJsonObject.getAsJsonArray("value")[0].asString, "Personal colour A to Z")
            server.store.find("magazines", "m1")!!.str("title")!!.also { english.addProperty(it, "Daily makeup for spring light") }
        }
        s.navigate(R.id.action_global_navReview)
        waitFor("review tab") { screen() is ReviewFragment }
        tap(screen(), R.id.btn_magazine_more)
        val count = synchronized(server.store) { server.store.coll("magazines").size }
        fun open(id: String) {
            waitFor("magazines") { destination() == R.id.magazineAll }
            val list = screen().requireView().findViewById<RecyclerView>(R.id.rv_magazine_all)
            waitFor("magazines listed") { list.adapter?.itemCount == count }
            // Returns null while the magazine is not in the paged snapshot yet. Otherwise it
            // scrolls to the row, lays the list out and returns that row's holder, which may still
            // be null.
            fun row() = (list.adapter as MagazinePagingAdapter).snapshot().indexOfFirst { it?.id == id }.takeIf { it >= 0 }?.let {
                list.scrollToPosition(it); laidOut(list).findViewHolderForAdapterPosition(it)
            }
            waitFor("$id shown") { row() != null }
            row()!!.itemView.performClick()
            waitFor("magazine detail") { destination() == R.id.magazineDetail }
        }
        // The article row at that position, its view with that text as the window shows it (scrolled to, as a reader
        // would): visible, with a size, inside the shown sv_magazine_detail.
        fun onScreen(position: Int, id: Int, text: String): Boolean {
            val detail = screen().view ?: return false
            val container = detail.findViewById<View>(R.id.sv_magazine_detail)
            val rows = detail.findViewById<RecyclerView>(R.id.rv_magazine_detail) ?: return false
            // When the row has no holder yet, the list is asked to scroll to it and false is
            // returned, so a later waitFor poll can find the row.
            val row = rows.findViewHolderForAdapterPosition(position)?.itemView ?: return false.also { rows.scrollToPosition(position) }
            val view = row.findViewById<TextView>(id)?.takeIf { it.text.toString() == text } ?: return false
            // Both views must be shown, and the text view must sit inside the scroll container,
            // found by walking up its parents.
            if (!container.isShown || !view.isShown || !generateSequence(view.parent) { it.parent }.any { it === container }) return false
            // Scrolls the container so the view is inside the window before getGlobalVisibleRect
            // checks that part of it is visible.
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            return view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect())
        }

        open("m3") // a guide: no title row, its text row
        waitFor("m3's text in English on screen") { onScreen(0, R.id.text_view, "Personal colour A to Z") }
        activity.onBackPressedDispatcher.onBackPressed()
        open("m1")
        // Robolectric's device speaks English: the page comes translated into it; the Korean chip shows the original.
        waitFor("title in English on screen") { onScreen(0, R.id.tv_title, "Daily makeup for spring light") }
        waitFor("text in English on screen") { onScreen(1, R.id.text_view, "Daily makeup for spring light") }
        // Checked again after row 1, because scrolling to the text row may have moved the title
        // row off screen.
        waitFor("title row on screen") { onScreen(0, R.id.tv_title, "Daily makeup for spring light") }
        val header = screen().requireView().findViewById<RecyclerView>(R.id.rv_magazine_detail).findViewHolderForAdapterPosition(0)!!.itemView
        // The translation button shows the language choices, and Korean brings back the
        // untranslated strings.
        tap(header, R.id.btn_magazine_translation)
        tap(header, R.id.btn_translate_korean)
        // The expected text in both rows is the Korean title, because m1's first text row holds
        // the same string as its title.
        waitFor("title in Korean on screen") { onScreen(0, R.id.tv_title, title) }
        waitFor("text in Korean on screen") { onScreen(1, R.id.text_view, title) }
    }

    // The event banner's "apply" and "apply as creator" in settings each open their form.
    @Test
    fun eventBannerAndApplyCreatorOpenTheirForms() {
        s.navigate(R.id.action_home_to_snsEvent)
        waitFor("event banner") { destination() == R.id.snsEvent }
        tap(screen(), R.id.btn_apply)
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, form.action)
        // The form opens outside the app as a view intent to a docs.google.com path under /forms/.
        assertEquals("docs.google.com", form.data!!.host)
        assertTrue(form.data!!.path!!.startsWith("/forms/"))
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("home") { destination() == R.id.home }

        openSettings()
        tap(screen().requireView().findViewById(R.id.apply_creator), R.id.btn) // the row's button inside its include
        waitFor("apply creator") { destination() == R.id.applyCreator }
        tap(screen(), R.id.btn_apply)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("docs.google.com", started.data!!.host)
        assertTrue(started.data!!.path!!.startsWith("/forms/"))
    }

    // My posts lists the account's own posts; my comments the posts it has commented on, not its own.
    @Test
    fun myPostsAndMyCommentsListTheAccountsCommunityActivity() {
        val own = synchronized(server.store) {
            // Adds a reply by u1 under post p2, copied from p4, so my comments has a parent post
            // to list. The expected own posts are u1's posts without a parentId, which leaves the
            // reply out.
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
            // My comments lists the parent posts this account replied to. That includes p2 through
            // the added reply, while p1 must not appear.
            val commented = listedPosts()
            assertTrue("p2" in commented)
            assertFalse("p1" in commented)
        } finally {
            synchronized(server.store) { server.store.coll("posts").removeIf { it.str("id") == "c-u1-p2" } }
        }
    }

    // The blocked users of both tabs come from the server; unblocking one takes the block off there and out of the list.
    @Test
    fun blockedUsersAreListedAndUnblocked() {
        val me = user()
        // Blocks u3 under "block" and u2 under "block-author" for this user, one entry for each
        // tab.
        synchronized(server.store) { server.store.set("block", "u3", me, true); server.store.set("block-author", "u2", me, true) }
        openSettings()
        tap(screen(), R.id.block_user)
        waitFor("blocked users") { destination() == R.id.blockUser }
        val tabs = screen().childFragmentManager

        // Tabs are found by the tags f0 and f1, which ViewPager2's FragmentStateAdapter gives its
        // pages as "f" plus the item id.
        for ((tab, kind, id) in listOf(Triple("f0", "block", "u3"), Triple("f1", "block-author", "u2"))) {
            waitFor("tab $tab") { tabs.findFragmentByTag(tab)?.view != null }
            val list = tabs.findFragmentByTag(tab)!!.requireView().findViewById<RecyclerView>(R.id.rv_block_user)
            waitFor("$id listed") { list.adapter?.itemCount == 1 }
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_unblock_user).performClick()
            waitFor("unblocked dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Checked right after the confirm click: the store must already have lost the block,
            // and the list must then empty.
            assertFalse(synchronized(server.store) { server.store.has(kind, id, me) })
            waitFor("$id gone from the list") { list.adapter?.itemCount == 0 }
        }
    }

    /**
     * Waits for at least one row, then reads the paging snapshot, casting each item to PostModel.
     * A null or any other item type throws.
     */
    private fun listedPosts(): Set<String> {
        val list = screen().requireView().findViewById<RecyclerView>(R.id.rv_my_page_community)
        waitFor("posts listed") { (list.adapter?.itemCount ?: 0) > 0 }
        return (list.adapter as PagingDataAdapter<*, *>).snapshot().map { (it as PostUiModel.PostModel).post.id }.toSet()
    }

    /** My page's tab [position], shown, once [loaded] holds. */
    private inline fun <reified T : Fragment> tab(position: Int, crossinline loaded: (T) -> Boolean): T {
        waitFor("profile") { (screen() as? MyPageFragment)?.binding?.social != null }
        val pager = screen().requireView().findViewById<ViewPager2>(R.id.vp_my_page)
        pager.currentItem = position
        waitFor("tab $position loaded") {
            // ViewPager2 creates a page only once it is laid out, so each poll lays the pager out
            // first. It then wants exactly one fragment of type T with a view for which loaded
            // holds.
            laidOut(pager); screen().childFragmentManager.fragments.filterIsInstance<T>().singleOrNull()?.takeIf { it.view != null }?.let(loaded) == true
        }
        return screen().childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * An exact 1080x1920 measure and layout, so lists and pagers get children even though the test
     * gives them no size of their own.
     */
    private fun <V : View> laidOut(view: V): V {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        return view
    }

    /**
     * Setting selectedItemId navigates as a tap on the item would. The idle and the wait let the
     * fragment transaction finish.
     */
    private fun openMyPage() {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.myPage
        idle()
        waitFor("my page") { destination() == R.id.myPage }
    }

    private fun openEditProfile() {
        openMyPage()
        tap(screen(), R.id.btn_edit_profile)
        waitFor("edit profile") { destination() == R.id.editProfile }
        // Edit profile is ready only once its binding holds the profile loaded from the server.
        waitFor("profile") { (screen() as EditProfileFragment).binding.social != null }
    }

    private fun openSettings() {
        openMyPage()
        tap(screen(), R.id.btn_setting)
        waitFor("settings") { destination() == R.id.setting }
    }

    private fun user(): JsonObject = s.user
    private fun extra(): JsonObject = user().getAsJsonObject("extra")

    /**
     * The result is null before any destination is set, so it never equals an id during a wait.
     */
    private fun destination() = s.navController.currentDestination?.id
    /**
     * Waits until the current fragment is resumed, so a screen still in transition is not
     * returned.
     */
    private fun screen(): Fragment {
        waitFor("a resumed screen") { s.screen.isResumed }
        return s.screen
    }

    /** A view of the screen by its id; a settings row is its included layout's root, which takes the include's id. */
    private fun tap(fragment: Fragment, id: Int) = tap(fragment.requireView(), id)

    /**
     * Asserts that the view is enabled before clicking, so a disabled control fails the test
     * instead of ignoring the click. Idling then lets the click's work run.
     */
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

    /**
     * Advances the main looper's clock by 700 ms, running everything posted within that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

    /**
     * The 60 s limit is wall-clock time, and check throws IllegalStateException naming the
     * condition. Between polls the looper advances 100 ms and the thread sleeps 10 ms, so work on
     * other threads can post its results.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
