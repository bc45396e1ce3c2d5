/*
 * Runs the signed-in app under Robolectric from the home screen into the notification inbox, then
 * checks both the screens and the server's store. Every step that depends on asynchronous work
 * goes through waitFor, which advances the main looper until a condition holds or 20 seconds pass.
 * Each read and change of the server store here happens while holding the store's lock. A test
 * that removes records puts them back in a finally block.
 */
package com.teltavan.ui.home.notification

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.RemoteMessage
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.closeActivities
import com.teltavan.pullToRefresh
import com.teltavan.data.push.MessagePayload
import com.teltavan.service.FirebaseMessagingService
import com.teltavan.ui.home.HomeFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From MainActivity, signed in as the stand-in's u1 (kakao:tester): home → the notifications inbox. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobTest {

    /**
     * Set anew before each test by signedIn. server reads through it on each access, so it always
     * names the current app's server.
     */
    private lateinit var s: SignedInApp
    private val server get() = s.server

    @Before
    fun signedIn() {
        s = SignedInApp("tester")
        // Every test starts from the home destination, so the bell button can be found on
        // HomeFragment's view.
        waitFor("home") { destination() == R.id.home }
    }

    @After
    fun closeApp() = closeActivities()

    /**
     * Runs any tasks still queued on the main looper after the test.
     */
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The inbox lists the account's notifications from the server; tapping one marks it read on the
    // server and opens what its redirect names (a feed post).
    @Test
    fun inboxListsTheServersNotificationsAndATapMarksItAndOpensItsFeed() {
        val bell = screen<HomeFragment>().requireView().findViewById<View>(R.id.btn_home_notification)
        bell.performClick()
        waitFor("notifications") { destination() == R.id.notification }
        val list = screen<NotificationFragment>().requireView().findViewById<RecyclerView>(R.id.rv_notification)
        // The expected count comes from the store, read under its lock, so the test holds however
        // many pushes u1 has on the server.
        val mine = synchronized(server.store) { server.store.coll("pushes").count { it["userId"].asString == "u1" } }
        waitFor("notifications listed") { list.adapter?.itemCount == mine }

        val adapter = list.adapter as NotificationAdapter
        val position = adapter.currentList.indexOfFirst { it.id == "push1" }
        // A holder is created and bound directly at push1's position, so the click goes through
        // the adapter's binding without looking for a laid-out child.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        row.itemView.performClick()
        waitFor("feed opened") { destination() == R.id.pushFeedDetail }

        assertEquals("f3", s.navController.currentBackStackEntry!!.arguments!!.getString("feedPostId"))
        // Marking is polled, so the test allows for the server recording it only after the
        // navigation.
        waitFor("marked read on the server") { synchronized(server.store) { server.store.find("pushes", "push1")!!["marked"].asBoolean } }
    }

    // Pulling the inbox down marks every notification of the account read on the server, and the rows show it.
    @Test
    fun pullToRefreshMarksAllRead() {
        // Every push of u1 starts unread, so the final check shows that the pull is what marked
        // them.
        synchronized(server.store) { server.store.coll("pushes").filter { it["userId"].asString == "u1" }.forEach { it.addProperty("marked", false) } }
        s.tap(screen<HomeFragment>().requireView().findViewById(R.id.btn_home_notification))
        waitFor("notifications") { destination() == R.id.notification }
        val view = screen<NotificationFragment>().requireView()
        val adapter = view.findViewById<RecyclerView>(R.id.rv_notification).let { list -> waitFor("listed") { list.adapter!!.itemCount > 0 }; list.adapter as NotificationAdapter }
        assertTrue(adapter.currentList.none { it.isMarked })

        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.swipe_notification)
        pullToRefresh(swipe)
        waitFor("all marked on the server") { synchronized(server.store) { server.store.coll("pushes").filter { it["userId"].asString == "u1" }.all { it["marked"].asBoolean } } }
        // The refresh indicator must also have stopped, so the rows checked are the ones reloaded
        // by the pull.
        waitFor("all shown read") { adapter.currentList.all { it.isMarked } && !swipe.isRefreshing }
    }

    // An empty inbox pulled down after a push reached the server lists that push and no longer says it is empty.
    @Test
    fun pullToRefreshListsAPushThatArrivedSince() {
        // u1's pushes are removed under the lock and kept in mine, so the inbox opens empty and
        // the finally block can restore them.
        val mine = synchronized(server.store) { server.store.coll("pushes").filter { it["userId"].asString == "u1" }.also { server.store.coll("pushes").removeAll(it) } }
        try {
            s.tap(screen<HomeFragment>().requireView().findViewById(R.id.btn_home_notification))
            waitFor("notifications") { destination() == R.id.notification }
            val inbox = screen<NotificationFragment>()
            val empty = inbox.requireView().findViewById<View>(R.id.fragment_notification_placed1)
            waitFor("said empty") { empty.visibility == View.VISIBLE }
            // The new push is a copy of u1's first push with a new id and marked false. first()
            // throws if u1 had no pushes to begin with.
            synchronized(server.store) { server.store.coll("pushes").add(mine.first().deepCopy().apply { addProperty("id", "push-new"); addProperty("marked", false) }) }

            val swipe = inbox.binding.swipeNotification
            pullToRefresh(swipe)
            // Exactly the one new push must be listed, and refreshing must have stopped.
            waitFor("the new push listed") { inbox.adapter.currentList.map { it.id } == listOf("push-new") && !swipe.isRefreshing }
            assertEquals(View.GONE, empty.visibility)
        } finally {
            // Drops the added copy first, then restores the removed pushes, so the store ends up
            // holding the same pushes as before the test.
            synchronized(server.store) { server.store.coll("pushes").run { removeIf { it["id"].asString == "push-new" }; addAll(mine) } }
        }
    }

    // Two pushes arrive as system notifications; the earlier one, tapped after the later one came, still opens its own target.
    @Test
    fun eachPushNotificationKeepsItsOwnTarget() {
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        val shown = shadowOf(s.activity.getSystemService(NotificationManager::class.java))
        // The pushId also serves as the notification id, which the wait below and the lookup of
        // notification 1 rely on.
        for ((id, url) in listOf("1" to "/feed/f3", "2" to "/social/u3")) {
            service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("pushId" to id, "type" to "social", "title" to "push $id", "redirectUrl" to url)).build())
            waitFor("notification $id") { shown.getNotification(id.toInt()) != null }
        }
        // Notification 1's content intent is read after push 2 was shown. Finding /feed/f3 in its
        // payload shows push 2 did not replace it.
        val earlier = shadowOf(shown.getNotification(1).contentIntent).savedIntent
        assertEquals("/feed/f3", earlier.getBundleExtra("notification")!!.getParcelable<MessagePayload>("payload")!!.redirectUrl)
    }

    private fun destination() = s.navController.currentDestination?.id
    private inline fun <reified T : Fragment> screen(): T {
        // Waits until the current screen is a resumed T, so views read from it are attached.
        waitFor("${T::class.simpleName} resumed") { (s.screen as? T)?.isResumed == true }
        return s.screen as T
    }

    /**
     * Polls condition and throws IllegalStateException naming what once 20 seconds of wall time
     * pass. Each round advances the main looper's clock by 100 ms, running due tasks and delayed
     * posts. It then sleeps 10 ms of real time so that work on other threads can progress.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
