package com.renvivel.perfectlib

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.renvivel.perfectlib.ymk.Globals
import com.renvivel.perfectlib.ymk.SdkConfig
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdkserver.SdkServer
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

/**
 * The SDK's init against the vendor server stand-in, reached through the config.json override. The SDK takes its
 * init domains once per JVM, so every test inits against the one shared server.
 */
@RunWith(RobolectricTestRunner::class)
class SdkInitTest {

    @Test
    fun initTakesTheServersDomainsGrantsNoLicenceAndFailsForAnUnknownApiKey() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val server = SdkServer.shared()
        Globals(context).onCreate()
        server.writeConfig(context.getExternalFilesDir(null))
        SdkConfig.reload()

        val response = NetworkTaskManagerHolder.get().init().get(20, TimeUnit.SECONDS)
        assertEquals(server.url(), NetworkManager.getUriDomain())
        assertEquals(server.url(), response.heServerDomain)
        assertNull(response.period.makeup)

        server.writeConfig(context.getExternalFilesDir(null), "unknown-api-key")
        SdkConfig.reload()
        NetworkTaskManagerHolder.getInitDomainHandler().resetInitState()
        assertThrows(ExecutionException::class.java) { NetworkTaskManagerHolder.get().init().get(20, TimeUnit.SECONDS) }
        // the SDK's config is kept for the JVM: later tests init with the server's key again
        server.writeConfig(context.getExternalFilesDir(null))
        SdkConfig.reload()
    }
}
