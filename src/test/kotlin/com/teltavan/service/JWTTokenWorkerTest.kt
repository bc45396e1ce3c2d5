package com.teltavan.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.gson.Gson
import com.teltavan.TeltaVanApplication
import com.teltavan.api.ApiHost
import com.teltavan.closeActivities
import com.teltavan.startActivity
import com.teltavan.updateIsLoggedInIdling
import com.teltavan.data.oauth.OAuthCredentialResponse
import com.teltavan.main.MainActivity
import com.teltavan.util.SignatureUtil
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.BackendServer

/**
 * The signed-in app schedules JWTTokenWorker, and WorkManager runs it against the backend stand-in
 * (the worker sends the manifest's versionName, which it cannot do without one).
 */
@RunWith(RobolectricTestRunner::class)
class JWTTokenWorkerTest {

    private val server = BackendServer.shared()
    private val app: TeltaVanApplication get() = ApplicationProvider.getApplicationContext()
    private val prefs get() = app.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    private val appPrefs get() = app.getSharedPreferences("appPrefs", Context.MODE_PRIVATE)
    private lateinit var signedInToken: String

    @Before
    fun signedInDeviceOnValidatedWifi() {
        // A fresh process: no WorkManager and no view-model factory yet (both keep the first Application in a static;
        // WorkManager in two: the default instance and the one getInstance hands out).
        for (name in listOf("sDefaultInstance", "sDelegatedInstance"))
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        System.setProperty(ApiHost.PROPERTY, server.baseUrl)
        val credential = synchronized(server.store) { server.store.signIn("kakao", "kakao:tester") }
        SignatureUtil.updateOAuthCredentialPreference(app, Gson().fromJson(credential, OAuthCredentialResponse::class.java))
        signedInToken = credential["identityToken"].asString
        app.updateIsLoggedInIdling(true)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    @After
    fun closeApp() = closeActivities()

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Start signed in → a periodic refresh on a connected network; once its delay has passed the worker
    // signs the refresh request, and the new identity token the server issued is kept where the app reads it.
    @Test
    fun signedInStartSchedulesTheRefreshWhichKeepsTheNewToken() {
        startActivity(MainActivity::class.java)
        val work = waitFor("refresh scheduled") {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("teltavan_jwt_token_refresh").get().singleOrNull()
        }
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertEquals(TimeUnit.MINUTES.toMillis(15), work.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)

        // The worker writes "prefs" first and "appPrefs" last: wait until both hold the new token.
        val refreshed = waitFor("token refreshed") {
            prefs.getString("identityToken", "")!!.takeIf { it != signedInToken && it == appPrefs.getString("identityToken", "") }
        }

        assertTrue(refreshed.startsWith("idt-u1-"))
        assertEquals("u1", synchronized(server.store) { server.store.userByIdentityToken(refreshed)!!["id"].asString })
        assertNotEquals(signedInToken, refreshed)
    }

    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        repeat(600) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        return value() ?: error("timed out waiting for $what")
    }
}
