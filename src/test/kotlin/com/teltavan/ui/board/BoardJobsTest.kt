package com.teltavan.ui.board

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.teltavan.R
import com.teltavan.TeltaVanApplication
import com.teltavan.closeActivities
import com.teltavan.startActivity
import com.teltavan.stockGallery
import com.teltavan.api.ApiHost
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer

/**
 * The board and after-service from the launcher activity, signed in through the Kakao stand-in, against the
 * backend stand-in.
 * The board (opened by the community button of home's header row) lists the server's posts; a post opened from
 * the list takes a vote, a reaction, a bookmark and a comment, each kept by the server and shown on the screen; a post
 * is written with a photo and a vote; one's own post edited in its text keeps its photo; another user's post is
 * translated, reported and its author blocked.
 */
@RunWith(RobolectricTestRunner::class)
class BoardJobsTest {

    private val server = BackendServer.shared()
    private val app get() = ApplicationProvider.getApplicationContext<TeltaVanApplication>()
    private lateinit var activity: FragmentActivity

    @After
    fun closeApp() = closeActivities()

    /**
     * Preference edits the screens started on the main thread finish before the next test edits them; the server
     * forgets tester's report and block (later tests in this JVM list u2's posts).
     */
    @After
    fun finishMainThreadWork() {
        shadowOf(Looper.getMainLooper()).idle()
        synchronized(server.store) { server.store.set("block-author", "u2", user("u1"), false); server.store.set("report", "p2", user("u1"), false) }
    }

    @Before
    fun signedOutDevice() {
        System.setProperty(ApiHost.PROPERTY, server.baseUrl)
        runBlocking { app.applicationPreferencesRepository.updateIsLoggedIn(false) }
    }

    @Test
    fun browseOpenVoteReactBookmarkAndComment() {
        synchronized(server.store) { listOf("reaction", "bookmark").forEach { server.store.set(it, "p2", user("u1"), false) } }
        val list = openBoard()
        val shown = listed(list).joinToString("\n")
        assertTrue(shown, listOf("봄 라이트 모여라", "[Poll]   여름 뮤트 블러셔 추천", "진단 결과가 헷갈려요").all { it in shown })

        val detail = openPost(list, "여름 뮤트 블러셔 추천")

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

    // A comment tagged with a product picked in the search dialog reaches the server with the product and shows
    // the product's name; edited from its menu, the server keeps the new text and the post shows it.
    @Test
    fun commentWithAProductTagAndEditIt() {
        var detail = openPost(openBoard(), "진단 결과가 헷갈려요")
        tap(detail, R.id.ib_community_detail_add_beauty)
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<EditText>(R.id.et_beauty_search).setText("블러셔")
        val found = picker.findViewById<RecyclerView>(R.id.rv_search_beauty)
        waitFor("one product found") { found.adapter!!.itemCount == 1 && found.findViewHolderForAdapterPosition(0) != null }
        tap(found.findViewHolderForAdapterPosition(0)!!.itemView, R.id.layout_beauty_search)
        waitFor("tag shown") { detail.findViewById<View>(R.id.layout_beauty_search_result_writing).isShown }
        detail.findViewById<EditText>(R.id.et_community_detail_comment).setText("이 블러셔 어때요")
        idle()
        tap(detail, R.id.btn_community_detail_send)
        waitFor("comment kept with its product") { comments("p3").any { it["text"].asString == "이 블러셔 어때요" && it["goodsId"].asString == "g3" } }
        val list = detail.findViewById<RecyclerView>(R.id.rv_community_detail_comment)
        waitFor("comment shown with its product") { texts(list).let { "이 블러셔 어때요" in it && it.any { t -> t in listOf("Rose Mute Blusher", "로즈 뮤트 블러셔") } } }

        tap(row(list, "이 블러셔 어때요"), R.id.iv_community_profile_menu)
        choose(R.id.put_comment)
        waitFor("edit screen") { destination() == R.id.editComment }
        val edit = screen().requireView()
        edit.findViewById<EditText>(R.id.et_community_edit_comment_text).setText("이 블러셔 발색 어때요")
        idle()
        tap(edit, R.id.btn_community_edit_comment_complete)
        waitFor("edit kept") { comments("p3").any { it["text"].asString == "이 블러셔 발색 어때요" && it["goodsId"].asString == "g3" } }
        waitFor("back on the post") { destination() == R.id.communityDetail }
        detail = screen().requireView()
        waitFor("edited comment shown") { texts(detail.findViewById(R.id.rv_community_detail_comment)).contains("이 블러셔 발색 어때요") }
    }

    // A post written on the board with a photo picked from the gallery and a two-option vote reaches the server
    // (uploaded image, registered vote; a refused upload is told first) and heads the board's list.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photo is decoded by BitmapFactory
    fun writeAPostWithAPhotoAndAVote() {
        val photo = stockGallery(app)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        openBoard()
        tap(screen().requireView(), R.id.fab_write)
        waitFor("write screen") { destination() == R.id.postWrite }
        val write = screen().requireView()
        assertFalse("complete waits for a title, a text and a category", write.findViewById<View>(R.id.btn_community_write_complete).isEnabled)
        tap(write, R.id.iv_expand_btn)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_category_free).performClick()
        write.findViewById<EditText>(R.id.et_community_write_title).setText("쿨톤 립 골라주세요")
        write.findViewById<EditText>(R.id.et_community_write_text).setText("둘 중 어떤 색이 나을까요?")
        tap(write, R.id.cb_vote_check)
        write.findViewById<EditText>(R.id.et_vote_write1).setText("로즈")
        write.findViewById<EditText>(R.id.et_vote_write2).setText("베리")
        tap(write, R.id.btn_community_write_gallery)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        idle()
        waitFor("photo listed") { write.findViewById<RecyclerView>(R.id.rv_community_write_image).childCount == 1 }

        server.outOfService += "POST /img-v1/upload"
        try { // a photo the server can't take is told, and the post stays on screen
            tap(write, R.id.btn_community_write_complete)
            waitFor("failure shown") { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == activity.getString(R.string.message_error) }
            assertEquals(R.id.postWrite, destination())
        } finally {
            server.outOfService -= "POST /img-v1/upload"
        }
        tap(write, R.id.btn_community_write_complete)
        waitFor("post kept") { synchronized(server.store) { server.store.coll("posts").any { it["subject"].asString == "쿨톤 립 골라주세요" } } }
        val post = synchronized(server.store) { server.store.coll("posts").last { it["subject"].asString == "쿨톤 립 골라주세요" }.deepCopy() }
        assertEquals(listOf("u1", "자유게시판", "둘 중 어떤 색이 나을까요?"), listOf("authorId", "category", "text").map { post[it].asString })
        val image = post.getAsJsonArray("images")[0].asString.substringAfterLast('/')
        assertTrue(image, synchronized(server.store) { image in server.store.images })
        val vote = synchronized(server.store) { server.store.find("votes", post["voteId"].asString)!!.deepCopy() }
        assertEquals(listOf("로즈", "베리"), vote.getAsJsonArray("votes").map { it.asJsonObject["name"].asString })
        waitFor("back on the board") { destination() == R.id.board }
        val list = screen().requireView().findViewById<RecyclerView>(R.id.rv_board)
        waitFor("new post listed first") {
            list.scrollToPosition(0)
            list.findViewHolderForAdapterPosition(0)?.itemView?.let { row -> texts(row).any { "쿨톤 립 골라주세요" in it } } == true
        }
    }

    // One's own post edited in its text only keeps its category and the photo the server holds (not a re-uploaded copy).
    @Test
    fun editAPostKeepsItsPhoto() {
        val photo = "${server.baseUrl}static/board-p1.png"
        val kept = synchronized(server.store) { server.store.find("posts", "p1")!!.let { p -> p.deepCopy().also { p.add("images", JsonArray().apply { add(photo) }) } } }
        try {
            menu(openPost(openBoard(), "봄 라이트 모여라"), R.id.edit_post)
            waitFor("edit screen") { destination() == R.id.postWrite }
            val write = screen().requireView()
            waitFor("photo listed") { write.findViewById<RecyclerView>(R.id.rv_community_write_image).childCount == 1 }
            write.findViewById<EditText>(R.id.et_community_write_text).setText("봄 라이트끼리 정보 나눠요")
            idle()
            tap(write, R.id.btn_community_write_complete)
            waitFor("edit kept") { synchronized(server.store) { server.store.find("posts", "p1")!!["text"].asString == "봄 라이트끼리 정보 나눠요" } }
            assertEquals(listOf(photo), synchronized(server.store) { server.store.find("posts", "p1")!!.getAsJsonArray("images").map { it.asString } })
            assertEquals("free", synchronized(server.store) { server.store.find("posts", "p1")!!["category"].asString })
        } finally {
            synchronized(server.store) { server.store.find("posts", "p1")!!.run { keySet().toList().forEach { remove(it) }; kept.entrySet().forEach { add(it.key, it.value) } } }
        }
    }

    // On another user's post, translate shows the server's translation; a report is kept with its reason and
    // leaves the post; blocking its author is kept and takes the author's posts off the board. Blocking a comment's
    // author from the comment's menu is kept too.
    @Test
    fun translateReportAndBlockTheAuthor() {
        synchronized(server.store) {
            server.store.coll("translations").add(com.google.gson.JsonParser.parseString(
                """{"target":"ko","texts":{"여름 뮤트 블러셔 추천":"여름 뮤트에 어울리는 블러셔"}}""").asJsonObject)
        }
        val comments = openPost(openBoard(), "봄 라이트 모여라").findViewById<RecyclerView>(R.id.rv_community_detail_comment)
        waitFor("comments listed") { comments.adapter!!.itemCount > 0 }
        tap(row(comments, "좋은 정보 감사합니다"), R.id.iv_community_profile_menu)
        choose(R.id.user_block)
        confirm()
        waitFor("comment's author blocked") { synchronized(server.store) { server.store.has("block-author", "u2", user("u1")) } }
        confirm()
        synchronized(server.store) { server.store.set("block-author", "u2", user("u1"), false) } // the post's block below is its own
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("back on the board") { destination() == R.id.board }

        var detail = openPost(screen().requireView().findViewById(R.id.rv_board), "여름 뮤트 블러셔 추천")
        tap(detail.findViewById(R.id.layout_community_function), R.id.btn_community_function_translate)
        waitFor("translation shown") { "여름 뮤트에 어울리는 블러셔" in detail.findViewById<TextView>(R.id.tv_community_title).text }

        menu(detail, R.id.report_content)
        waitFor("report screen") { destination() == R.id.communityReport }
        tap(screen().requireView(), R.id.layout_community_report_reason1)
        tap(screen().requireView(), R.id.btn_community_report_complete)
        waitFor("report kept") { synchronized(server.store) { server.store.record("report", "p2", user("u1"))?.get("reason")?.asString == "상업적 광고" } }
        confirm()
        waitFor("back on the board") { destination() == R.id.board }

        detail = openPost(screen().requireView().findViewById(R.id.rv_board), "여름 뮤트 블러셔 추천")
        menu(detail, R.id.user_block)
        confirm()
        waitFor("block kept") { synchronized(server.store) { server.store.has("block-author", "u2", user("u1")) } }
        confirm()
        waitFor("back on the board") { destination() == R.id.board }
        val list = screen().requireView().findViewById<RecyclerView>(R.id.rv_board)
        waitFor("board listed") { list.adapter!!.itemCount >= 2 }
        val shown = listed(list).joinToString("\n")
        assertTrue(shown, "봄 라이트 모여라" in shown && "여름 뮤트 블러셔 추천" !in shown)
    }

    // An account the profile marks as diagnosed opens after-service from settings, lands on its community with
    // the consultant header, and writes a question (told when the server can't take it) that the server files for its
    // consultant and the list shows; an edit of it that the server refuses keeps the edit screen.
    @Test
    fun afterServiceFromSettingsWritesAQuestionForTheConsultant() {
        server.store.coll("users").add(com.google.gson.JsonParser.parseString(
            """{"id":"u-aftercare","identityId":"ap-northeast-2:u-aftercare","socialId":"kakao:aftercare","provider":"kakao",
               "email":"aftercare@kakao.example","nick":"aftercare","createdAt":1,
               "extra":{"agreed":1,"hasDiag":"1","consultant":"u3"},"profile":{},"social":{"feedId":"aftercare"}}"""
        ).asJsonObject)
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
        server.outOfService += "POST /brd-v1/posts/0"
        try { // a post the server can't take is told, and the question stays on screen
            tap(write, R.id.btn_after_service_write_complete)
            waitFor("failure shown") { ShadowToast.getTextOfLatestToast() == "서버 환경에 문제가 발생하였습니다. 다시 시도해주시길 바랍니다." }
            assertEquals(R.id.homeAfterServiceWrite, destination())
        } finally {
            server.outOfService -= "POST /brd-v1/posts/0"
        }
        ShadowToast.reset()
        tap(write, R.id.btn_after_service_write_complete)
        waitFor("back on the list") { destination() == R.id.homeAfterServiceCommunity }

        val question = synchronized(server.store) { server.store.coll("posts").first { it["subject"].asString == "진단 후 립 색이 고민이에요" }.deepCopy() }
        assertEquals("1000030", question["boardId"].asString)
        assertEquals("사후진단", question["category"].asString)
        assertEquals("u3", question["productId"].asString)
        assertEquals("u-aftercare", question["authorId"].asString)
        val shown = screen().requireView().findViewById<RecyclerView>(R.id.rv_home_after_service_community)
        waitFor("question listed") { listed(shown).any { "진단 후 립 색이 고민이에요" in it } }

        // Its edit, sent after the question was taken off the server, is not shown as saved: the edit stays on screen.
        menu(openPost(shown, "진단 후 립 색이 고민이에요"), R.id.edit_post)
        waitFor("edit screen") { destination() == R.id.homeAfterServiceWrite }
        val edit = screen().requireView()
        edit.findViewById<EditText>(R.id.et_after_service_write_text).setText("쿨톤 립도 어울릴까요?")
        idle()
        synchronized(server.store) { server.store.coll("posts").removeAll { it["id"].asString == question["id"].asString } }
        tap(edit, R.id.btn_after_service_write_complete)
        waitFor("failure shown") { ShadowToast.getTextOfLatestToast() == "서버 환경에 문제가 발생하였습니다. 다시 시도해주시길 바랍니다." }
        assertEquals(R.id.homeAfterServiceWrite, destination())
    }

    /** Signed in as tester, the board opened from the community button of home's header row; its list. */
    private fun openBoard(): RecyclerView {
        signInAs("tester")
        val feed = screen().requireView().findViewById<RecyclerView>(R.id.rv_feed)
        waitFor("home's header row") { feed.isShown && feed.adapter!!.itemCount > 1 && feed.findViewHolderForAdapterPosition(0) != null }
        tap(feed.findViewHolderForAdapterPosition(0)!!.itemView, R.id.btn_community)
        waitFor("board") { destination() == R.id.board }
        val list = screen().requireView().findViewById<RecyclerView>(R.id.rv_board)
        waitFor("posts listed") { list.adapter!!.itemCount >= 3 }
        return list
    }

    private fun openPost(list: RecyclerView, title: String): View {
        waitFor("posts listed") { list.adapter!!.itemCount >= 2 }
        row(list, title).performClick()
        waitFor("post detail") { destination() == R.id.communityDetail }
        val detail = screen().requireView()
        waitFor("post shown") { title in detail.findViewById<TextView>(R.id.tv_community_title).text }
        return detail
    }

    /** The post's toolbar menu item [id], chosen. */
    private fun menu(detail: View, id: Int) {
        detail.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_community_detail).menu.performIdentifierAction(id, 0)
        idle()
    }

    /** Chooses [item] in the popup menu showing in its own window (the screens' androidx PopupMenu). */
    private fun choose(item: Int) {
        val windows = Class.forName("android.view.WindowManagerGlobal").let { it.getDeclaredField("mViews").apply { isAccessible = true }.get(it.getMethod("getInstance").invoke(null)) } as List<*>
        fun list(v: View?): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val menu = windows.reversed().firstNotNullOf { list(it as View) }
        val position = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == item }
        menu.performItemClick(menu, position, menu.adapter.getItemId(position))
        idle()
    }

    /** The positive button of the dialog on screen. */
    private fun confirm() {
        waitFor("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun signInAs(account: String) {
        System.setProperty("stubs.signin.account", account)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.component!!.className) as Class<FragmentActivity>
        activity = startActivity(type, launcher).get()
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
