package com.teltavan.ui.feed

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.teltavan.R
import com.teltavan.TeltaVanApplication
import com.teltavan.room.feed.FeedDatabase
import com.teltavan.closeActivities
import com.teltavan.pullToRefresh
import com.teltavan.startActivity
import com.teltavan.stockGallery
import com.teltavan.updateIsLoggedInIdling
import com.teltavan.api.ApiHost
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.push.MessagePayload
import com.teltavan.main.MainActivity
import com.teltavan.ui.my_page.MyPageFragment
import com.teltavan.ui.my_page.follow_list.SocialFollowFragment
import com.teltavan.ui.my_page.tabs.MyFeedTabFragment
import com.teltavan.ui.other_user.OtherUserFeedTabFragment
import com.teltavan.ui.other_user.OtherUserReviewTabFragment
import com.teltavan.ui.social.SocialReportFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.teltavan.util.AccountPreferenceUtil
import com.teltavan.util.AppInfoPreferenceUtil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendServer
import stubserver.o
import stubserver.str

/**
 * Writing posts, posts, the search tab and users' profiles from the manifest's launcher activity on a device
 * signed in as u1 (tester), through the nav graph, the screens, their view models and repositories, against the
 * backend stand-in.
 * Writing a post opens the gallery photo through a file descriptor that Robolectric closes by reflection: surefire's
 * argLine opens java.io for it.
 */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {

    private val server = BackendServer.shared()
    private val store get() = server.store
    private val app get() = ApplicationProvider.getApplicationContext<TeltaVanApplication>()
    private val me get() = store.find("users", "u1")!!
    private lateinit var activity: FragmentActivity

    @Before
    fun signedInAsTester() {
        System.setProperty(ApiHost.PROPERTY, server.baseUrl)
        AccountPreferenceUtil(app).setString("userInfo", store.profile(me).toString())
        AppInfoPreferenceUtil(app).setString("identityToken", "idt-u1")
        app.updateIsLoggedInIdling(true)
        // AuthorizationAPIs reads the identity token once per JVM, on first use, from what MainActivity's onCreate
        // sets up: set that up now and hand it u1's token, as sign-in does.
        MainActivity.prefs = AccountPreferenceUtil(app)
        MainActivity.appInfoPrefs = AppInfoPreferenceUtil(app)
        MainActivity.packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
        AuthorizationAPIs.setIdentityHeader("idt-u1")
    }

    /**
     * The app is closed and the main looper run until it is quiet: DataStore runs each edit's transform in the
     * caller's context, often the main thread, and one left queued when the looper is reset would hold every
     * later edit in this JVM.
     */
    @After
    fun closeApp() = closeActivities()

    // A feed notification opens the post; a like reaches the server and raises the count on screen;
    // a comment with a mention is posted and listed; the like count lists who liked it.
    @Test
    fun likeAndCommentOnAPostOpenedFromANotification() {
        synchronized(store) { store.set("feed-like", "f1", me, false) }
        start("/feed/f1")
        waitFor("post screen") { destination() == R.id.pushFeedDetail }
        val post = waitForView(screen(), R.id.rv_feed) { row -> row.takeIf { it.findViewById<View>(R.id.cb_like) != null } }
        val likes = store.count("feed-like", "f1")

        post.findViewById<View>(R.id.cb_like).performClick()
        waitFor("like on the server") { synchronized(store) { store.has("feed-like", "f1", me) } }
        val count = post.findViewById<TextView>(R.id.tv_like_count)
        waitFor("count ${likes + 1} on screen, not ${count.text}") { count.text.toString() == "${likes + 1}" }

        post.findViewById<View>(R.id.btn_comment).performClick()
        idle()
        val comments = navHost().childFragmentManager.fragments.filterIsInstance<FeedCommentFragment>().single()
        comments.requireView().findViewById<EditText>(R.id.et_feed_comment).setText("좋아요 @mina_beauty")
        idle()
        comments.requireView().findViewById<View>(R.id.btn_input).performClick()
        waitFor("comment on the server") {
            synchronized(store) { store.coll("feedComments").any { it["feedId"].asString == "f1" && it["text"]?.asString == "좋아요 @mina_beauty" } }
        }
        val posted = synchronized(store) { store.coll("feedComments").last { it["feedId"].asString == "f1" }.deepCopy() }
        assertEquals("u1", posted["userId"].asString)
        assertEquals("u2", posted.getAsJsonArray("fid$")[0].asJsonObject["id"].asString)
        waitForView(comments, R.id.rv_feed_comment) { row -> row.findViewById<TextView>(R.id.tv_text)?.takeIf { it.text.contains("좋아요") } }

        // the like count opens the list of who liked the post, the tester among them
        comments.dismiss()
        idle()
        tap(post, R.id.tv_like_count)
        waitFor("like users") { destination() == R.id.feedLikeUser }
        waitForView(screen(), R.id.rv_like_user) { row -> row.findViewById<TextView>(R.id.tv_nickname)?.takeIf { it.text.toString() == "tester" } }
    }

    // Another's post, translated into the app's language on screen; reported from its menu with a reason.
    @Test
    fun translateAndReportAnotherUsersPost() {
        synchronized(store) {
            store.coll("translations").first { it.str("target") == "en" }.o("texts").addProperty(store.find("feeds", "f1")!!.str("text"), "Today's makeup")
            store.set("report", "f1", me, false)
        }
        AuthorizationAPIs.setLanguageHeader("en")
        try {
            start("/feed/f1")
            waitFor("post screen") { destination() == R.id.pushFeedDetail }
            val post = waitForView(screen(), R.id.rv_feed) { row -> row.takeIf { it.findViewById<View>(R.id.btn_translate) != null } }
            tap(post, R.id.btn_translate)
            waitFor("translation shown") { post.findViewById<TextView>(R.id.tv_text).text.toString() == "Today's makeup" }

            tap(post, R.id.btn_menu)
            sheet().findViewById<View>(R.id.btn_report).performClick()
            waitFor("report screen") { screen() is SocialReportFragment }
            tap(screen(), R.id.report_reason1)
            tap(screen(), R.id.btn_send)
            waitFor("report on the server") { synchronized(store) { store.record("report", "f1", me)?.str("reason") == "스팸홍보/도배 글이에요." } }
            waitFor("report confirmed") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor("back on the post") { destination() == R.id.pushFeedDetail }
        } finally {
            AuthorizationAPIs.setLanguageHeader("ko")
        }
    }

    // A post mentions two users, one's id the start of the other's (@mina, @mina_beauty): a tap on the longer
    // mention opens that user's profile.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text's layout places its characters
    fun mentionTappedOpensItsUserWhenAnotherMentionStartsTheSame() {
        synchronized(store) {
            store.coll("users").add(store.find("users", "u3")!!.deepCopy().apply {
                addProperty("id", "u-mina"); remove("identityToken"); remove("identityId"); o("social").addProperty("feedId", "mina")
            })
            store.coll("feeds").add(store.find("feeds", "f1")!!.deepCopy().apply { addProperty("id", "f-mentions"); addProperty("text", "@mina @mina_beauty 같이 가요") })
        }
        try {
            start("/feed/f-mentions")
            waitFor("post screen") { destination() == R.id.pushFeedDetail }
            val text = waitForView(screen(), R.id.rv_feed) { row -> row.findViewById<TextView>(R.id.tv_text)?.takeIf { "@mina_beauty" in it.text } } as TextView
            tapText(text, text.text.indexOf("@mina_beauty") + 1)
            waitFor("profile") { destination() == R.id.otherUser }
            assertEquals("u2", navHost().navController.currentBackStackEntry!!.arguments!!.getString("userId"))
        } finally {
            synchronized(store) { store.coll("feeds").removeIf { it.str("id") == "f-mentions" }; store.coll("users").removeIf { it.str("id") == "u-mina" } }
        }
    }

    // My own post, from its menu: the edited text reaches the server and shows; deleted, it leaves the server and
    // its notification then says so.
    @Test
    fun editAndDeleteMyOwnPost() {
        synchronized(store) { store.coll("feeds").add(store.find("feeds", "f3")!!.deepCopy().apply { addProperty("id", "f-mine") }) }
        try {
            start("/feed/f-mine")
            waitFor("post screen") { destination() == R.id.pushFeedDetail }
            menu(R.id.btn_edit)
            waitFor("editor") { screen() is FeedEditFragment }
            screen().requireView().findViewById<EditText>(R.id.et_text).setText("봄 코랄 데일리")
            tap(screen(), R.id.btn_complete)
            confirm()
            waitFor("edit on the server") { synchronized(store) { store.find("feeds", "f-mine")!!.str("text") == "봄 코랄 데일리" } }
            // The editor sends the edit and closes at once, so the post screen's reload can reach the server first:
            // the post, opened again, shows the edited text.
            closeApp()
            start("/feed/f-mine")
            waitFor("post screen") { destination() == R.id.pushFeedDetail }
            waitForView(screen(), R.id.rv_feed) { row -> row.findViewById<TextView>(R.id.tv_text)?.takeIf { it.text.toString() == "봄 코랄 데일리" } }

            menu(R.id.btn_delete)
            confirm()
            waitFor("deleted on the server") { synchronized(store) { store.find("feeds", "f-mine") == null } }
            // its notification, tapped again, tells that the post is gone and leaves the post screen
            closeApp()
            start("/feed/f-mine")
            waitFor("deleted notice") {
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() == activity.getString(R.string.deleted_feed)
            }
            confirm()
            waitFor("post screen left") { destination() != R.id.pushFeedDetail }
        } finally {
            synchronized(store) { store.coll("feeds").removeIf { it.str("id") == "f-mine" } }
        }
    }

    /** The post's menu sheet, on the post screen, and one of its buttons. */
    private fun menu(button: Int) {
        val post = waitForView(screen(), R.id.rv_feed) { row -> row.takeIf { it.findViewById<View>(R.id.btn_menu) != null } }
        tap(post, R.id.btn_menu)
        sheet().findViewById<View>(button).performClick()
        idle()
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    // The search tab shows popular tags and the lens grid; a tag opens its feed and is kept as a recent
    // search; a user search finds the user by feed id.
    @Test
    fun searchTabPopularTagHashtagFeedHistoryAndUserSearch() {
        start(null)
        tap(activity.findViewById(R.id.bottom_navigation_view), R.id.socialSearch)
        waitFor("search tab") { destination() == R.id.socialSearch }
        val search = screen()
        waitForView(search, R.id.rv_feed) { it }
        val tag = waitForView(search, R.id.rv_popular_tags) { row -> row.findViewById<TextView>(R.id.tv_tags)?.takeIf { it.text.contains("블러셔") } }

        tag.performClick()
        idle()
        waitFor("tag feed") { destination() == R.id.feedTagSearch }
        val tagged = waitForView(screen(), R.id.rv_feeds) { it }
        val withTag = synchronized(store) { store.coll("feeds").count { it["text"].asString.contains("#블러셔") } }
        waitFor("the tag's posts") { (tagged.parent as RecyclerView).adapter!!.itemCount == withTag }

        navHost().navController.popBackStack()
        idle()
        val back = screen()
        val keyword = back.requireView().findViewById<EditText>(R.id.et_search_keyword)
        touch(keyword)
        waitForView(back, R.id.rv_history) { row -> row.findViewById<TextView>(R.id.tv_keyword)?.takeIf { it.text.toString() == "블러셔" } }

        keyword.setText("mina")
        idle()
        waitForView(back, R.id.rv_user) { row -> row.findViewById<TextView>(R.id.tv_nickname)?.takeIf { it.text.toString() == "미나" } }
    }

    // A follow notification opens the user; follow shows up in the followers list, unfollow from the
    // sheet removes it; block from the menu sheet reaches the server and leaves the profile.
    @Test
    fun followListUnfollowAndBlockAnotherUser() {
        synchronized(store) { store.set("follow", "u3", me, false); store.set("block", "u3", me, false) }
        start("/social/u3")
        waitFor("profile") { destination() == R.id.otherUser }
        val profile = screen()
        waitFor("nickname") { profile.requireView().findViewById<TextView>(R.id.tv_nickname).text.toString() == "준" }

        tap(profile, R.id.btn_follow)
        waitFor("follow on the server") { synchronized(store) { store.has("follow", "u3", me) } }
        waitFor("following on the button") { profile.requireView().findViewById<TextView>(R.id.btn_follow).text.toString() == activity.getString(R.string.following) }

        tap(profile, R.id.layout_followers)
        waitFor("followers list") { destination() == R.id.socialFollow }
        waitForView(screen(), R.id.rv_social_follow) { row -> row.findViewById<TextView>(R.id.tv_nickname)?.takeIf { it.text.toString() == "tester" } }
        navHost().navController.popBackStack()
        idle()

        val again = screen()
        // the profile's view is made anew: its button takes taps once the profile is loaded and shows "following"
        waitFor("following on the button again") { again.requireView().findViewById<TextView>(R.id.btn_follow).text.toString() == activity.getString(R.string.following) }
        tap(again, R.id.btn_follow)
        sheet().findViewById<View>(R.id.tv_unfollow).performClick()
        waitFor("unfollow on the server") { synchronized(store) { !store.has("follow", "u3", me) } }

        tap(again, R.id.ib_function)
        sheet().findViewById<View>(R.id.btn_user_block).performClick()
        waitFor("block on the server") { synchronized(store) { store.has("block", "u3", me) } }
        waitFor("profile left") { destination() != R.id.otherUser }
    }

    // From the write tab: two photos picked from the gallery, cropped, processed and uploaded; hashtag and
    // mention autocomplete from the server; the post reaches the server with its images and text.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery's photo is decoded by ImageDecoder
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun writeAPostWithAPhotoHashtagAndMention() {
        shadowOf(app).grantPermissions(*com.teltavan.util.ImageFetcherUtil.getPermissions())
        stockGallery(app, 3)
        start(null)
        tap(activity.findViewById(R.id.bottom_navigation_view), R.id.feedHome)
        waitFor("gallery") { destination() == R.id.feedImageSelector }
        waitForView(screen(), R.id.rv_feed_image) { it }.performClick()
        idle()
        // another ratio, touched on its bar, clears the pick: Next goes off until a photo is picked again
        press(screen().requireView().findViewById(R.id.menu_rectangle_horizontal))
        assertEquals(R.id.menu_rectangle_horizontal, screen().requireView().findViewById<BottomNavigationView>(R.id.bnv_image_ratio).selectedItemId)
        assertFalse("Next is off with no pick", screen().requireView().findViewById<View>(R.id.btn_next).isEnabled)
        val gallery = screen().requireView().findViewById<RecyclerView>(R.id.rv_feed_image)
        gallery.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        gallery.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // the picks show their place in the selection, the photo not picked is unchecked and blank
        val marks = (0..2).map { gallery.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<CheckedTextView>(R.id.tv_image_check) }
        assertEquals(listOf("1" to true, "2" to true, "" to false), marks.map { it.text.toString() to it.isChecked })
        // the photo last picked (the gallery's 400×400) shows in the preview, on screen, with the crop frame over it
        val (shown, frame) = listOf(R.id.iv_image, R.id.iv_crop_ratio).map { screen().requireView().findViewById<View>(it) }
            .map { v -> IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        assertEquals(400 to 400, (screen().requireView().findViewById<ImageView>(R.id.iv_image).drawable as BitmapDrawable).bitmap.let { it.width to it.height })
        assertTrue("the preview $shown on screen", !shown.isEmpty && shown.top >= 0 && shown.bottom <= activity.window.decorView.height)
        assertTrue("the frame $frame over the photo $shown", shown.contains(frame))
        tap(screen(), R.id.btn_next)
        waitFor("processing") { destination() == R.id.feedImageProcessing }
        tap(screen(), R.id.btn_next)
        waitFor("editor") { destination() == R.id.feedWrite }
        val write = screen()
        waitFor("uploaded image") { synchronized(store) { store.images.isNotEmpty() } }
        waitForView(write, R.id.rv_feed_image) { it }

        val text = write.requireView().findViewById<EditText>(R.id.et_text)
        text.requestFocus()
        type(text, "봄 메이크업 #블")
        waitForView(write, R.id.rv_feed_hashtag) { row -> row.takeIf { it.findViewById<TextView>(R.id.tv_hashtag_name)?.text?.contains("블러셔") == true } }.performClick()
        idle()
        type(text, "@mi")
        waitForView(write, R.id.rv_feed_mention) { row -> row.takeIf { it.findViewById<TextView>(R.id.tv_nickname)?.text?.isNotEmpty() == true } }.performClick()
        idle()
        assertEquals("봄 메이크업 #블러셔 @mina_beauty ", text.text.toString())

        tap(write, R.id.btn_complete)
        confirm()
        waitFor("post on the server") { synchronized(store) { store.coll("feeds").any { it["userId"].asString == "u1" && it["text"].asString == "봄 메이크업 #블러셔 @mina_beauty " } } }
        val feed = synchronized(store) { store.coll("feeds").last { it["userId"].asString == "u1" }.deepCopy() }
        try {
            assertEquals(2, feed.getAsJsonArray("image$").size())
            waitFor("editor closed") { destination() == R.id.home }
            // my page's feed tab lists it
            tap(activity.findViewById(R.id.bottom_navigation_view), R.id.myPage)
            waitFor("my page") { destination() == R.id.myPage }
            waitFor("the post in my feed") {
                tab<MyFeedTabFragment>(screen())?.takeIf { it.view != null }?.feedPagingAdapter?.snapshot()?.any { it?.id == feed.str("id") } == true
            }
        } finally {
            synchronized(store) { store.coll("feeds").removeIf { it.str("id") == feed.str("id") } }
        }
    }

    // Two photos picked, the first tapped again to show it, then Next: each photo is uploaded as itself.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery's photos are decoded by ImageDecoder
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun aPhotoShownAgainBeforeNextKeepsEachPickItsOwnImage() {
        shadowOf(app).grantPermissions(*com.teltavan.util.ImageFetcherUtil.getPermissions())
        stockGallery(app, 2)
        start(null)
        tap(activity.findViewById(R.id.bottom_navigation_view), R.id.feedHome)
        waitFor("gallery") { destination() == R.id.feedImageSelector }
        val gallery = waitForView(screen(), R.id.rv_feed_image) { it }.parent as RecyclerView
        for (position in listOf(0, 1, 0)) {
            gallery.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            idle()
        }
        val before = synchronized(store) { store.images.keys.toSet() }
        tap(screen(), R.id.btn_next)
        waitFor("processing") { destination() == R.id.feedImageProcessing }
        tap(screen(), R.id.btn_next)
        waitFor("two uploaded images") { synchronized(store) { store.images.keys.count { it !in before } == 2 } }
        val uploaded = synchronized(store) { store.images.filterKeys { it !in before }.values.map { it.second } }
        assertFalse("the two picks uploaded as one image", uploaded[0].contentEquals(uploaded[1]))
    }

    // The photos' upload fails (the image server out of service): the write screen says so.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery's photo is decoded by ImageDecoder
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun aFailedPhotoUploadIsToldOnTheWriteScreen() {
        shadowOf(app).grantPermissions(*com.teltavan.util.ImageFetcherUtil.getPermissions())
        stockGallery(app)
        start(null)
        tap(activity.findViewById(R.id.bottom_navigation_view), R.id.feedHome)
        waitFor("gallery") { destination() == R.id.feedImageSelector }
        waitForView(screen(), R.id.rv_feed_image) { it }.performClick()
        idle()
        tap(screen(), R.id.btn_next)
        waitFor("processing") { destination() == R.id.feedImageProcessing }
        server.outOfService += "POST /img-v1/upload"
        try {
            tap(screen(), R.id.btn_next)
            waitFor("editor") { destination() == R.id.feedWrite }
            waitFor("the failure told") {
                activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() ==
                    activity.getString(R.string.error_message_network)
            }
        } finally {
            server.outOfService -= "POST /img-v1/upload"
        }
    }

    // My page's following count opens my followings as the server lists them; a row's button unfollows,
    // after its sheet, and follows again, each reaching the server and shown on the button.
    @Test
    fun myFollowingsListUnfollowAndFollowAgain() {
        synchronized(store) { store.set("block", "u2", me, false); store.set("follow", "u2", me, true) }
        try {
            start(null)
            tap(activity.findViewById(R.id.bottom_navigation_view), R.id.myPage)
            waitFor("my profile") { (screen() as? MyPageFragment)?.binding?.social != null }
            tap(screen(), R.id.layout_following)
            waitFor("followings list") { destination() == R.id.socialFollow }
            val list = screen() as SocialFollowFragment
            val followed = synchronized(store) { store.targets("follow", "u1").toSet() }
            waitFor("the server's followings") { list.followingPagingAdapter.snapshot().map { it?.id }.toSet() == followed }
            val button = waitForView(list, R.id.rv_social_follow) { row -> row.takeIf { it.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() == "mina_beauty" } }
                .findViewById<TextView>(R.id.btn_follow)
            assertEquals(activity.getString(R.string.following), button.text.toString())

            button.performClick()
            sheet().findViewById<View>(R.id.tv_unfollow).performClick()
            waitFor("unfollow on the server") { synchronized(store) { !store.has("follow", "u2", me) } }
            waitFor("follow on the button") { button.text.toString() == activity.getString(R.string.follow) }

            idle()
            button.performClick()
            waitFor("follow on the server") { synchronized(store) { store.has("follow", "u2", me) } }
            waitFor("following on the button") { button.text.toString() == activity.getString(R.string.following) }
        } finally {
            synchronized(store) { store.set("follow", "u2", me, true) }
        }
    }

    /** MainActivity from the launcher intent, with a tapped notification's payload when one is given. */
    private fun start(redirectUrl: String?) {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        if (redirectUrl != null) {
            val payload = Gson().fromJson("""{"pushId":"p-test","type":"social","redirectUrl":"$redirectUrl"}""", MessagePayload::class.java)
            launcher.putExtra("notification", Bundle().apply { putParcelable("payload", payload) })
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.component!!.className) as Class<FragmentActivity>
        activity = startActivity(type, Intent(launcher)).get()
        if (redirectUrl == null) waitFor("home") { destination() == R.id.home }
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as NavHostFragment
    private fun destination() = navHost().navController.currentDestination?.id
    private fun screen(): Fragment {
        waitFor("a resumed screen") { navHost().childFragmentManager.primaryNavigationFragment?.isResumed == true }
        return navHost().childFragmentManager.primaryNavigationFragment!!
    }

    private fun sheet(): View {
        waitFor("a sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** Waits until a row of the list [listId] on [fragment], scrolled through, gives a view through [pick]; returns that view. */
    private fun waitForView(fragment: Fragment, listId: Int, pick: (View) -> View?): View {
        var found: View? = null
        waitFor("a row of ${app.resources.getResourceEntryName(listId)}") {
            val list = fragment.requireView().findViewById<RecyclerView>(listId)
            found = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                list.findViewHolderForAdapterPosition(position)?.itemView?.let(pick)
            }
            found != null
        }
        return found!!
    }

    private fun tap(fragment: Fragment, id: Int) = tap(fragment.requireView(), id)

    private fun tap(parent: View, id: Int) {
        val view = parent.findViewById<View>(id)
        assertTrue("$id is enabled", view.isEnabled)
        view.performClick()
        idle()
    }

    /** A touch down and up at the view's centre where it shows, dispatched to the activity, as a finger gives it. */
    private fun press(view: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val now = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            activity.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        idle()
    }

    /** A finger's tap on the character at [offset] of [view]'s text, where the text's layout shows it. */
    private fun tapText(view: TextView, offset: Int) {
        val layout = view.layout
        val line = layout.getLineForOffset(offset)
        val x = view.totalPaddingLeft + (layout.getPrimaryHorizontal(offset) + layout.getPrimaryHorizontal(offset + 1)) / 2f
        val y = view.totalPaddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        val now = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0))
        idle()
    }

    private fun touch(view: View) {
        val now = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /** Typed one character at a time at the cursor, as a keyboard does. */
    private fun type(field: EditText, keys: String) {
        keys.forEach { field.text.insert(field.selectionStart, it.toString()) }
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

    // A reply to a comment, with a product tagged from the goods search, reaches the server under that comment.
    @Test
    fun replyToACommentWithATaggedProduct() {
        start("/feed/f1")
        waitFor("post screen") { destination() == R.id.pushFeedDetail }
        tap(waitForView(screen(), R.id.rv_feed) { row -> row.takeIf { it.findViewById<View>(R.id.cb_like) != null } }, R.id.btn_comment)
        val comments = navHost().childFragmentManager.fragments.filterIsInstance<FeedCommentFragment>().single()
        tap(waitForView(comments, R.id.rv_feed_comment) { row -> row.takeIf { it.findViewById<TextView>(R.id.tv_text)?.text?.toString() == "너무 예뻐요" } }, R.id.btn_comment)
        val field = comments.requireView().findViewById<EditText>(R.id.et_feed_comment)
        assertEquals("@tester ", field.text.toString())
        type(field, "고마워요")
        tap(comments, R.id.btn_goods_tag)
        comments.requireView().findViewById<EditText>(R.id.et_goods_search).setText("코랄")
        waitForView(comments, R.id.rv_goods_tag) { it }.performClick()
        idle()
        tap(comments, R.id.btn_input)

        waitFor("reply on the server") { synchronized(store) { store.coll("feedComments").any { it.str("text") == "@tester 고마워요" } } }
        val reply = synchronized(store) { store.coll("feedComments").last { it.str("text") == "@tester 고마워요" }.deepCopy() }
        assertEquals("fc1", reply.str("parent"))
        assertEquals(1, reply["depth"].asInt)
        assertEquals("g1", reply.o("goods\$").str("id"))
    }

    // Blocking a post's author from the post's menu reaches the server.
    @Test
    fun blockAPostsAuthorFromItsMenu() {
        synchronized(store) { store.set("block", "u2", me, false) }
        try {
            start("/feed/f1")
            waitFor("post screen") { destination() == R.id.pushFeedDetail }
            menu(R.id.btn_block)
            waitFor("block on the server") { synchronized(store) { store.has("block", "u2", me) } }
        } finally {
            synchronized(store) { store.set("block", "u2", me, false) }
        }
    }

    // A post of the search tab's lens grid (not the newest) opens the lens feed, which starts with it.
    @Test
    fun lensGridOpensItsPost() {
        start(null)
        tap(activity.findViewById(R.id.bottom_navigation_view), R.id.socialSearch)
        waitFor("search tab") { destination() == R.id.socialSearch }
        waitForView(screen(), R.id.rv_feed) { row -> row.takeIf { (it.parent as RecyclerView).getChildAdapterPosition(it) > 0 } }.performClick()
        waitFor("lens feed") { destination() == R.id.feedLensDetail }
        val lensId = navHost().navController.currentBackStackEntry!!.arguments!!.getString("lensId")
        waitFor("lens screen") { navHost().childFragmentManager.primaryNavigationFragment is com.teltavan.ui.social.search.FeedLensDetailFragment }
        val lens = screen() as com.teltavan.ui.social.search.FeedLensDetailFragment
        waitFor("the post first") { lens.adapter.snapshot().items.firstOrNull()?.id == lensId }
    }

    // The search tab pulled down lists a post the server received after its lens grid was shown, and its spinner stops.
    @Test
    fun searchTabPulledDownListsANewPostAndStopsItsSpinner() {
        start(null)
        tap(activity.findViewById(R.id.bottom_navigation_view), R.id.socialSearch)
        waitFor("search tab") { destination() == R.id.socialSearch }
        val search = screen() as com.teltavan.ui.social.search.SocialSearchFragment
        waitFor("lens grid") { search.feedAdapter.itemCount > 0 }
        synchronized(store) { store.coll("feeds").add(store.find("feeds", "f1")!!.deepCopy().apply { addProperty("id", "f-pulled"); addProperty("createdAt", store.now()) }) }
        try {
            // what a finger's pull does: the spinner shown, then the refresh listener told
            val swipe = search.binding.swipeRefresh.apply { isRefreshing = true }
            pullToRefresh(swipe)
            waitFor("the new post first") { search.feedAdapter.snapshot().items.firstOrNull()?.id == "f-pulled" }
            waitFor("spinner stopped") { !swipe.isRefreshing }
        } finally {
            synchronized(store) { store.coll("feeds").removeIf { it.str("id") == "f-pulled" } }
        }
    }

    // Another user's profile lists their posts and, on the review tab, their reviews; reported from the menu sheet
    // with a reason of one's own, which must be typed before it can be sent.
    @Test
    fun otherUsersTabsAndReportFromTheSheet() {
        synchronized(store) { store.set("report", "u3", me, false); store.set("block", "u3", me, false) }
        start("/social/u3")
        waitFor("profile") { destination() == R.id.otherUser }
        val profile = screen()
        val feeds = synchronized(store) { store.coll("feeds").count { it.str("userId") == "u3" } }
        waitFor("u3's posts") { tab<OtherUserFeedTabFragment>(profile)?.view?.findViewById<RecyclerView>(R.id.rv_feed)?.adapter?.itemCount == feeds }
        profile.requireView().findViewById<TabLayout>(R.id.layout_tab).getTabAt(1)!!.select()
        val reviews = synchronized(store) { store.coll("reviews").count { it.str("authorId") == "u3" } }
        waitFor("u3's reviews") { tab<OtherUserReviewTabFragment>(profile)?.view?.findViewById<RecyclerView>(R.id.rv_review)?.adapter?.itemCount == reviews }

        tap(profile, R.id.ib_function)
        sheet().findViewById<View>(R.id.btn_user_report).performClick()
        waitFor("report screen") { screen() is SocialReportFragment }
        val report = screen()
        tap(report, R.id.report_reason9)
        assertFalse("send waits for a reason typed", report.requireView().findViewById<View>(R.id.btn_send).isEnabled)
        report.requireView().findViewById<EditText>(R.id.et_direct_reason).setText("사칭 계정")
        idle()
        tap(report, R.id.btn_send)
        waitFor("report on the server") { synchronized(store) { store.record("report", "u3", me)?.str("reason") == "사칭 계정" } }
    }

    // Scrolling another user's posts past the first page of 40 loads the next page without jumping back to the top.
    @Test
    fun otherUsersPostsKeepTheirPlaceWhenTheNextPageLoads() {
        synchronized(store) { repeat(60) { n -> store.coll("feeds").add(store.find("feeds", "f2")!!.deepCopy().apply { addProperty("id", "f-page$n") }) } }
        try {
            start("/social/u3")
            waitFor("profile") { destination() == R.id.otherUser }
            val list = { tab<OtherUserFeedTabFragment>(screen())?.view?.findViewById<RecyclerView>(R.id.rv_feed) }
            waitFor("the first page") { list()?.adapter?.itemCount == 40 }
            list()!!.scrollToPosition(39)
            waitFor("the next page") { list()!!.adapter!!.itemCount > 40 }
            idle()
            val first = (list()!!.layoutManager as androidx.recyclerview.widget.GridLayoutManager).findFirstVisibleItemPosition()
            assertTrue("the list jumped back to row $first", first > 0)
        } finally {
            synchronized(store) { store.coll("feeds").removeIf { it.str("id")!!.startsWith("f-page") } }
            // home's feed cache, kept for the JVM's later tests, goes with the page of these posts it may have loaded
            kotlinx.coroutines.runBlocking { FeedDatabase.getInstance(app).feedCachedDataDao.clearAll() }
        }
    }

    // The feed list asked for without a body, as its default allows, is sent and answered.
    @Test
    fun feedListWithItsDefaultBodyIsAnswered() {
        val page = kotlinx.coroutines.runBlocking { AuthorizationAPIs.socialApi.getFeedsList(limit = 40, page = 0, view = "main") }
        assertTrue(page.list.isNotEmpty())
    }

    // Another user's introduction, translated into the app's language and back; their web link opens outside the app.
    @Test
    fun otherUsersIntroductionTranslatesAndWebLinkOpens() {
        synchronized(store) { store.coll("translations").first { it.str("target") == "en" }.o("texts").addProperty("뮤트톤 메이크업", "Muted-tone makeup") }
        AuthorizationAPIs.setLanguageHeader("en")
        try {
            start("/social/u2")
            waitFor("profile") { destination() == R.id.otherUser }
            val profile = screen()
            val intro = profile.requireView().findViewById<TextView>(R.id.tv_user_profile_text)
            waitFor("introduction") { intro.text.toString() == "뮤트톤 메이크업" }
            tap(profile, R.id.btn_translate)
            waitFor("translation shown") { intro.text.toString() == "Muted-tone makeup" }
            tap(profile, R.id.btn_translate)
            assertEquals("뮤트톤 메이크업", intro.text.toString())

            tap(profile, R.id.btn_web_link)
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("https://mina.example", opened.dataString)
        } finally {
            AuthorizationAPIs.setLanguageHeader("ko")
        }
    }

    // On the search tab's hashtag tab a typed keyword lists the server's matching tags; one opens its feed.
    @Test
    fun hashtagSearchOpensTheTagsFeed() {
        start(null)
        tap(activity.findViewById(R.id.bottom_navigation_view), R.id.socialSearch)
        waitFor("search tab") { destination() == R.id.socialSearch }
        val search = screen()
        val keyword = search.requireView().findViewById<EditText>(R.id.et_search_keyword)
        touch(keyword)
        search.requireView().findViewById<TabLayout>(R.id.tab_search_type).getTabAt(1)!!.select()
        keyword.setText("블")
        idle()
        waitForView(search, R.id.rv_hashtag) { row -> row.takeIf { it.findViewById<TextView>(R.id.tv_hashtag_name)?.text?.contains("블러셔") == true } }.performClick()
        waitFor("tag feed") { destination() == R.id.feedTagSearch }
        assertEquals("블러셔", navHost().navController.currentBackStackEntry!!.arguments!!.getString("keyword"))
    }

    private inline fun <reified T : Fragment> tab(profile: Fragment) = profile.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
}
