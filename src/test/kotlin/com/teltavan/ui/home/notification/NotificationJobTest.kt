package com.teltavan.ui.home.notification

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.teltavan.R
import com.teltavan.TeltaVanApplication
import com.teltavan.api.ApiHost
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.oauth.OAuthCredentialResponse
import com.teltavan.main.MainActivity
import com.teltavan.ui.home.HomeFragment
import com.teltavan.util.SignatureUtil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer

/** Job J09 from MainActivity, signed in as the stand-in's u1 (kakao:tester): home → the notifications inbox. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobTest {

    private val server = BackendServer.shared()
    private val app get() = ApplicationProvider.getApplicationContext<TeltaVanApplication>()
    private lateinit var activity: MainActivity

    @Before
    fun signedIn() {
        // A fresh start has no view-model factory yet; androidx keeps the one made with the first Application in a static.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        System.setProperty(ApiHost.PROPERTY, server.baseUrl)
        val credential = synchronized(server.store) { server.store.signIn("kakao", "kakao:tester") }
        SignatureUtil.updateOAuthCredentialPreference(app, Gson().fromJson(credential, OAuthCredentialResponse::class.java))
        runBlocking { app.applicationPreferencesRepository.updateIsLoggedIn(true) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AuthorizationAPIs.setIdentityHeader(credential["identityToken"].asString)
        waitFor("home") { destination() == R.id.home }
    }

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // J09: the inbox lists the account's notifications from the server; tapping one marks it read on the
    // server and opens what its redirect names (a feed post).
    @Test
    fun inboxListsTheServersNotificationsAndATapMarksItAndOpensItsFeed() {
        val bell = screen<HomeFragment>().requireView().findViewById<View>(R.id.btn_home_notification)
        bell.performClick()
        waitFor("notifications") { destination() == R.id.notification }
        val list = screen<NotificationFragment>().requireView().findViewById<RecyclerView>(R.id.rv_notification)
        val mine = synchronized(server.store) { server.store.coll("pushes").count { it["userId"].asString == "u1" } }
        waitFor("notifications listed") { list.adapter?.itemCount == mine }

        val adapter = list.adapter as NotificationAdapter
        val position = adapter.currentList.indexOfFirst { it.id == "push1" }
        val row = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        row.itemView.performClick()
        waitFor("feed opened") { destination() == R.id.pushFeedDetail }

        assertEquals("f3", navHost().navController.currentBackStackEntry!!.arguments!!.getString("feedPostId"))
        waitFor("marked read on the server") { synchronized(server.store) { server.store.find("pushes", "push1")!!["marked"].asBoolean } }
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as NavHostFragment
    private fun destination() = navHost().navController.currentDestination?.id
    private inline fun <reified T : Fragment> screen(): T {
        waitFor("${T::class.simpleName} resumed") { (navHost().childFragmentManager.primaryNavigationFragment as? T)?.isResumed == true }
        return navHost().childFragmentManager.primaryNavigationFragment as T
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
