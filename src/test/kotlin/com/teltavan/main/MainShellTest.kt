package com.teltavan.main

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import com.teltavan.R
import com.teltavan.TeltaVanApplication
import com.teltavan.api.ApiHost
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.push.MessagePayload
import com.teltavan.closeActivities
import com.teltavan.startActivity
import com.teltavan.updateIsLoggedInIdling
import com.teltavan.ui.home.HomeFragment
import com.teltavan.ui.home.adapter.feed.FeedCachedDataViewHolder
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.BackendServer

/** The app's start through the manifest's launcher: splash routing, the home screen and the expiry dialog. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    private val app: TeltaVanApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun signedInDeviceOnWifi() {
        System.setProperty(ApiHost.PROPERTY, BackendServer.shared().baseUrl)
        // a device already signed in as u1 (data.json): identity token kept, login flag set
        app.getSharedPreferences("appPrefs", Context.MODE_PRIVATE).edit().putString("identityToken", "idt-u1").commit()
        app.updateIsLoggedInIdling(true)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    // The screens are closed, and work they left on background threads posts back before the next test's app starts.
    @After
    fun idle() = closeActivities()

    private fun MainActivity.navHost() =
        supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as NavHostFragment

    // Splash → home for a signed-in user; home shows the profile the server keeps for u1.
    // Its header row recommends one of the server's products; below it home lists feed posts the server keeps.
    @Test
    fun signedInUserIsRoutedFromSplashToHomeWhichShowsTheServersProfile() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = startActivity(MainActivity::class.java, launcher).get()
        // the API client reads the token once per process; an earlier test in this JVM may have signed in as another user
        AuthorizationAPIs.setIdentityHeader("idt-u1")
        val host = activity.navHost()
        val end = System.currentTimeMillis() + 20_000
        while ((host.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.takeIf { it.view != null }?.homeBinding?.profile == null) {
            check(System.currentTimeMillis() < end) { "still on ${host.navController.currentDestination?.displayName}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }

        assertEquals(R.id.home, host.navController.currentDestination?.id)
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertEquals("u1", home.homeBinding.profile?.id)
        assertTrue(activity.mainBinding.bottomNavigationView.menu.findItem(R.id.home).isChecked)

        // the feed cache an earlier test in this JVM left may show first; the server's refresh then replaces it
        val serverFeeds = synchronized(BackendServer.shared().store) { BackendServer.shared().store.coll("feeds").map { it["id"].asString } }
        val listed = { home.feedAdapter.snapshot().items.map { it.feed.id } }
        while (home.feedAdapter.itemCount < 2 || !listed().all { it in serverFeeds }) {
            check(System.currentTimeMillis() < end) { "home lists no feed the server keeps: ${listed()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(listed().isNotEmpty())

        // the posts arrive below the header, which stays the first row shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(0, (home.homeBinding.rvFeed.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        val header = { home.homeBinding.rvFeed.findViewHolderForAdapterPosition(0) as? FeedCachedDataViewHolder.Header }
        while (header()?.binding?.goods.isNullOrEmpty()) {
            check(System.currentTimeMillis() < end) { "home recommends no product" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        val shown = header()!!.binding.goods!!.first().id
        val product = synchronized(BackendServer.shared().store) { BackendServer.shared().store.find("goods", shown)!!.deepCopy() }
        assertTrue(texts(header()!!.binding.root).contains(product.get("nameEn").asString))

        // every post the list holds is drawn in its own row after the header, the last one included
        val posts = listed()
        assertEquals(posts.size + 1, home.feedAdapter.itemCount)
        posts.forEachIndexed { index, id ->
            home.homeBinding.rvFeed.scrollToPosition(index + 1)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val row = home.homeBinding.rvFeed.findViewHolderForAdapterPosition(index + 1) as? FeedCachedDataViewHolder.Detail
            assertEquals(id, row?.getItemOrNull()?.feed?.id)
            assertTrue(row!!.itemView.isShown && row.itemView.height > 0)
        }
    }

    // A kiosk account (the server's u5) is routed from splash to the kiosk's BtheB graph instead of home.
    @Test
    fun kioskAccountIsRoutedFromSplashToTheKioskGraph() {
        // signed in as u5 earlier: sign-in kept the profile the server returns for it, whose account is a kiosk
        val store = BackendServer.shared().store
        val profile = synchronized(store) { store.profile(store.find("users", "u5")!!) }
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("userInfo", profile.toString()).commit()
        app.getSharedPreferences("appPrefs", Context.MODE_PRIVATE).edit().putString("identityToken", "idt-u5").commit()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = startActivity(MainActivity::class.java, launcher).get()
        AuthorizationAPIs.setIdentityHeader("idt-u5")
        val nav = activity.navHost().navController
        waitFor("the kiosk graph") { nav.currentDestination?.parent?.id == R.id.nav_btheb }

        assertEquals(R.id.bthebEntry, nav.currentDestination?.id)
        assertTrue(nav.currentBackStack.value.none { it.destination.id == R.id.home })
    }

    // Offline at start, splash shows the network dialog instead of routing; its button closes the app.
    @Test
    fun offlineStartShowsTheNetworkDialogWhichClosesTheApp() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        val activity = startActivity(MainActivity::class.java).get()
        waitFor("network dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.error_message_network), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(R.id.splash, activity.navHost().navController.currentDestination?.id)
    }

    // Home's own buttons and its header's shortcuts open their screens.
    @Test
    fun homeButtonsReachTheirScreens() {
        val activity = startActivity(MainActivity::class.java).get()
        AuthorizationAPIs.setIdentityHeader("idt-u1")
        val nav = activity.navHost().navController
        for ((button, target) in listOf(R.id.btn_start_test to R.id.nav_color_test, R.id.btn_user_personal_info to R.id.personalInfo,
                R.id.iv_home_profile to R.id.nav_edit_profile, R.id.btn_review to R.id.nav_review, R.id.btn_community to R.id.board,
                R.id.btn_palette to R.id.colorPalette)) {
            val home = { (activity.navHost().childFragmentManager.primaryNavigationFragment as? HomeFragment)?.takeIf { it.isResumed } }
            waitFor("home's ${app.resources.getResourceEntryName(button)}") { home()?.requireView()?.findViewById<android.view.View>(button) != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            home()!!.requireView().findViewById<android.view.View>(button).performClick()
            waitFor("${app.resources.getResourceEntryName(target)}") { nav.currentDestination?.let { it.id == target || it.parent?.id == target } == true }
            nav.popBackStack(R.id.home, false)
        }
    }

    // When MainActivity, re-created signed in (say after a language change), cannot clear the local cache
    // (here a stored flag of another type), it ends the session: the device is signed out and the expiry
    // dialog's button opens sign-in.
    @Test
    fun failedCacheClearingOnRecreationEndsTheSessionWithTheExpiryDialog() {
        app.getSharedPreferences("appPrefs", Context.MODE_PRIVATE).edit().putString("provider", "kakao").commit()
        val controller = startActivity(MainActivity::class.java)
        AuthorizationAPIs.setIdentityHeader("idt-u1")
        waitFor("home") { controller.get().navHost().navController.currentDestination?.id == R.id.home }
        controller.pause().stop()
        app.getSharedPreferences("appPrefs", Context.MODE_PRIVATE).edit().putString("isLocalCacheCleared", "no").commit()
        controller.recreate().restart().resume()
        waitFor("expiry dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.message_please_login_again), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        waitFor("signed-out flag") { !runBlocking { app.applicationPreferencesRepository.isLoggedInFlow.first() } }

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("sign-in") { controller.get().navHost().navController.currentDestination?.id == R.id.signIn }
    }

    // On splash: the expiry dialog's button opens sign-in, and splash's pending routing does not end the app.
    @Test
    fun expiryDialogOverSplashOpensSignIn() {
        val controller = startActivity(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop()
        app.getSharedPreferences("appPrefs", Context.MODE_PRIVATE).edit().putString("isLocalCacheCleared", "no").commit()
        controller.recreate().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(R.id.splash, controller.get().navHost().navController.currentDestination?.id)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // past splash's own wait (an ad, then up to a second)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(R.id.signIn, controller.get().navHost().navController.currentDestination?.id)
    }

    // A notification tapped while the app runs reaches MainActivity as a new intent; home opens what it names.
    @Test
    fun aNotificationTappedWhileTheAppRunsOpensItsTarget() {
        val controller = startActivity(MainActivity::class.java)
        AuthorizationAPIs.setIdentityHeader("idt-u1")
        val nav = controller.get().navHost().navController
        waitFor("home") { nav.currentDestination?.id == R.id.home }
        val payload = Gson().fromJson("""{"pushId":"1","type":"social","redirectUrl":"/social/u3"}""", MessagePayload::class.java)
        val tapped = Intent(app, MainActivity::class.java).putExtra("notification", Bundle().apply { putParcelable("payload", payload) })
        controller.pause().newIntent(tapped).resume()
        waitFor("the user it names") { nav.currentDestination?.id == R.id.otherUser }
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
