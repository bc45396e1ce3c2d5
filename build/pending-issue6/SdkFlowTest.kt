package com.renvivel.perfectlib

import android.app.Activity
import android.os.Looper
import com.renvivel.perfectlib.ymk.Globals
import com.renvivel.perfectlib.ymk.SdkConfig
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder
import com.teltavan.ui.perfect.InitialCallback
import com.teltavan.ui.perfect.PerfectSdkUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdkserver.SdkCatalogue
import sdkserver.SdkServer

/**
 * The app's SDK setup against the vendor server stand-in: init with the app's configuration succeeds, the
 * server grants no licence, so no functionality is enabled and MakeupCam creation is refused.
 */
@RunWith(RobolectricTestRunner::class)
class SdkFlowTest {

    /** The SDK keeps the domains its init took for the JVM: later tests init against their own server. */
    @After
    fun forgetInit() = NetworkTaskManagerHolder.getInitDomainHandler().resetInitState()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun initWithTheAppsConfigurationGrantsNoLicenceAndMakeupCamIsRefused() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val server = SdkServer(SdkCatalogue.standard())
        Globals(activity.application).onCreate()
        server.writeConfig(activity.getExternalFilesDir(null))
        SdkConfig.reload()
        var initialized = false
        var initFailure: Throwable? = null
        PerfectSdkUtils.init(activity, object : InitialCallback {
            override fun onInitialized() { initialized = true }
            override fun onFailure(throwable: Throwable) { initFailure = throwable }
        })
        waitFor { initialized || initFailure != null }
        assertNull(initFailure)
        assertEquals(PerfectLib.State.INITIALIZED, PerfectLib.getState())
        assertTrue(PerfectLib.enabledFunctionalities.isEmpty())

        var created: MakeupCam? = null
        var refused: Throwable? = null
        MakeupCam.create(CameraView(activity), object : MakeupCam.CreateCallback {
            override fun onSuccess(makeupCam: MakeupCam) { created = makeupCam }
            override fun onFailure(throwable: Throwable) { refused = throwable }
        })
        waitFor { created != null || refused != null }
        assertNull(created)
        assertTrue(refused is UnsupportedOperationException)
        server.stop()
    }
}
