package com.teltavan.main

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.teltavan.R
import com.teltavan.TeltaVanApplication
import com.teltavan.api.ApiHost
import com.teltavan.ui.home.HomeFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer

/** The app's start through the manifest's launcher: splash routing and the home screen (J01, J07). */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    private val app: TeltaVanApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun pointAtTheBackendStandIn() {
        System.setProperty(ApiHost.PROPERTY, BackendServer.shared().baseUrl)
    }

    private fun idle(seconds: Int) = repeat(seconds * 2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }

    private fun launch(): MainActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        idle(4)
        return activity
    }

    private fun MainActivity.navHost() =
        supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as NavHostFragment

    @Test
    fun signedInUserIsRoutedFromSplashToHomeWhichShowsTheServersProfile() {
        // a device already signed in as u1 (data.json): identity token kept, login flag set
        app.getSharedPreferences("appPrefs", Context.MODE_PRIVATE).edit().putString("identityToken", "idt-u1").commit()
        runBlocking { app.applicationPreferencesRepository.updateIsLoggedIn(true) }

        val activity = launch()

        val host = activity.navHost()
        assertEquals(R.id.home, host.navController.currentDestination?.id)
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertEquals("u1", home.homeBinding.profile?.id)
        assertTrue(activity.mainBinding.bottomNavigationView.menu.findItem(R.id.home).isChecked)
    }
}
