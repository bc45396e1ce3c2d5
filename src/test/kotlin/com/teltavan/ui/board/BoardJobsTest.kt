package com.teltavan.ui.board

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonObject
import com.teltavan.R
import com.teltavan.TeltaVanApplication
import com.teltavan.api.ApiHost
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer

/**
 * J16 and J10 from the launcher activity, signed in through the Kakao stand-in, against the backend stand-in.
 * J16: the board (opened by the community button of home's header row) lists the server's posts; a post opened from
 * the list takes a vote, a reaction, a bookmark and a comment, each kept by the server and shown on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class BoardJobsTest {

    private val server = BackendServer.shared()
    private val app get() = ApplicationProvider.getApplicationContext<TeltaVanApplication>()
    private lateinit var activity: FragmentActivity

    /** Preference edits the screens started on the main thread finish before the next test edits them. */
    @After
    fun finishMainThreadWork() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun signedOutDevice() {
        System.setProperty(ApiHost.PROPERTY, server.baseUrl)
        runBlocking { app.applicationPreferencesRepository.updateIsLoggedIn(false) }
    }

    @Test
    fun browseOpenVoteReactBookmarkAndComment() {
        synchronized(server.store) { listOf("reaction", "bookmark").forEach { server.store.set(it, "p2", user("u1"), false) } }
        signInAs("tester")
        val feed = screen().requireView().findViewById<RecyclerView>(R.id.rv_feed)
        waitFor("home's header row") { feed.findViewHolderForAdapterPosition(0) != null }
        tap(feed.findViewHolderForAdapterPosition(0)!!.itemView, R.id.btn_community)
        waitFor("board") { destination() == R.id.board }

        val list = screen().requireView().findViewById<RecyclerView>(R.id.rv_board)
        waitFor("posts listed") { list.adapter!!.itemCount >= 3 }
        val shown = listed(list).joinToString("\n")
        assertTrue(shown, listOf("봄 라이트 모여라", "[Poll]   여름 뮤트 블러셔 추천", "진단 결과가 헷갈려요").all { it in shown })

        row(list, "여름 뮤트 블러셔 추천").performClick()
        waitFor("post detail") { destination() == R.id.communityDetail }
        val detail = screen().requireView()
        waitFor("post shown") { "여름 뮤트 블러셔 추천" in detail.findViewById<TextView>(R.id.tv_community_title).text }

        tap(detail, R.id.layout_community_vote0) // item_vote's root, tv_item_vote, takes the include's id
        tap(detail, R.id.btn_community_vote)
        waitFor("vote counted") { server.store.has("vote", "vh1", user("u1")) }
        waitFor("vote result shown") {
            detail.findViewById<TextView>(R.id.layout_community_vote0).text.lines().size == 2
        }

        tap(detail.findViewById(R.id.layout_community_function), R.id.cb_community_function_favorite)
        tap(detail.findViewById(R.id.layout_community_function), R.id.cb_community_function_bookmark)
        waitFor("reaction and bookmark kept") {
            server.store.record("reaction", "p2", user("u1")) != null && server.store.record("bookmark", "p2", user("u1")) != null
        }

        detail.findViewById<EditText>(R.id.et_community_detail_comment).setText("저도 궁금해요")
        idle()
        tap(detail, R.id.btn_community_detail_send)
        waitFor("comment kept") { comments("p2").any { it["text"].asString == "저도 궁금해요" && it["authorId"].asString == "u1" } }
        val commentList = detail.findViewById<RecyclerView>(R.id.rv_community_detail_comment)
        waitFor("comment shown") { texts(commentList).contains("저도 궁금해요") }
    }

    // J10: an account the profile marks as diagnosed opens after-service from settings, lands on its community with
    // the consultant header, and writes a question that the server files for its consultant and the list shows.
    @Test
    fun afterServiceFromSettingsWritesAQuestionForTheConsultant() {
        server.store.coll("users").add(com.google.gson.JsonParser.parseString(
            """{"id":"uj10","identityId":"ap-northeast-2:uj10","socialId":"kakao:aftercare","provider":"kakao",
               "email":"aftercare@kakao.example","nick":"aftercare","createdAt":1,
               "extra":{"agreed":1,"hasDiag":"1","consultant":"u3"},"profile":{},"social":{"feedId":"aftercare"}}"""
        ).asJsonObject)
        // the analytics counter the write screen raises exists in the real database
        FirebaseDatabase.getInstance().getReference("TabCount/Total/AfterServiceWriting/Count").setValue(0)
        signInAs("aftercare")
        tap(activity.findViewById(R.id.bottom_navigation_view), R.id.myPage)
        waitFor("my page") { destination() == R.id.myPage }
        tap(screen().requireView(), R.id.btn_setting)
        waitFor("settings") { destination() == R.id.setting }
        tap(screen().requireView(), R.id.after_service) // the include's id replaces its root's (btn)
        waitFor("after-service community") { destination() == R.id.homeAfterServiceCommunity }

        val list = screen().requireView().findViewById<RecyclerView>(R.id.rv_home_after_service_community)
        waitFor("consultant header") { list.findViewById<View>(R.id.iv_after_service_consultant_profile) != null }
        tap(screen().requireView(), R.id.fab_home_after_service_community_write)
        waitFor("write screen") { destination() == R.id.homeAfterServiceWrite }
        val write = screen().requireView()
        write.findViewById<EditText>(R.id.et_after_service_write_title).setText("진단 후 립 색이 고민이에요")
        write.findViewById<EditText>(R.id.et_after_service_write_text).setText("어떤 톤이 맞을까요?")
        idle()
        tap(write, R.id.btn_after_service_write_complete)
        waitFor("back on the list") { destination() == R.id.homeAfterServiceCommunity }

        val question = synchronized(server.store) { server.store.coll("posts").first { it["subject"].asString == "진단 후 립 색이 고민이에요" }.deepCopy() }
        assertEquals("1000030", question["boardId"].asString)
        assertEquals("사후진단", question["category"].asString)
        assertEquals("u3", question["productId"].asString)
        assertEquals("uj10", question["authorId"].asString)
        val shown = screen().requireView().findViewById<RecyclerView>(R.id.rv_home_after_service_community)
        waitFor("question listed") { listed(shown).any { "진단 후 립 색이 고민이에요" in it } }
    }

    private fun signInAs(account: String) {
        System.setProperty("stubs.signin.account", account)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.component!!.className) as Class<FragmentActivity>
        activity = Robolectric.buildActivity(type, launcher).setup().get()
        waitFor("sign-in screen") { destination() == R.id.signIn }
        tap(screen().requireView(), R.id.btn_sign_in_kakao)
        waitFor("home") { destination() == R.id.home }
        idle()
    }

    private fun user(id: String): JsonObject = synchronized(server.store) { server.store.coll("users").first { it["id"].asString == id } }

    private fun comments(postId: String): List<JsonObject> = synchronized(server.store) {
        server.store.coll("posts").filter { it["parentId"]?.takeIf { p -> !p.isJsonNull }?.asString == postId }.map { it.deepCopy() }
    }

    /** The texts of every row of [list], scrolled through one position at a time. */
    private fun listed(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).flatMap { position ->
        list.scrollToPosition(position)
        idle()
        texts(list.findViewHolderForAdapterPosition(position)?.itemView ?: return@flatMap emptyList())
    }

    /** The row of [list] that shows [text], scrolled into view. */
    private fun row(list: RecyclerView, text: String): View = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { texts(it).any { t -> text in t } }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as NavHostFragment
    private fun destination() = navHost().navController.currentDestination?.id
    private fun screen(): Fragment {
        navHost().childFragmentManager.executePendingTransactions()
        waitFor("a resumed screen") { navHost().childFragmentManager.primaryNavigationFragment?.isResumed == true }
        return navHost().childFragmentManager.primaryNavigationFragment!!
    }

    private fun tap(parent: View, id: Int) {
        val view = parent.findViewById<View>(id)
        assertTrue("$id is enabled", view.isEnabled && view.isShown)
        view.performClick()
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
