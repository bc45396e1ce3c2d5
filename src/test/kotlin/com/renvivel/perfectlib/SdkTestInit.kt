package com.renvivel.perfectlib

import android.app.Activity
import android.os.Looper
import com.renvivel.perfectlib.ymk.Globals
import com.renvivel.perfectlib.ymk.SdkConfig
import com.teltavan.ui.perfect.InitialCallback
import com.teltavan.ui.perfect.PerfectSdkUtils
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sdkserver.SdkServer

/**
 * The SDK's tests' common start: an activity whose SDK is pointed at the shared vendor server stand-in and
 * initialised through the app's PerfectSdkUtils, each test waiting its own way; init must not fail.
 */
internal fun initWithTheAppsConfiguration(waitFor: (() -> Boolean) -> Unit): Activity {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    Globals(activity.application).onCreate()
    SdkServer.shared().writeConfig(activity.getExternalFilesDir(null))
    SdkConfig.reload()
    var initialized = false
    var initFailure: Throwable? = null
    PerfectSdkUtils.init(activity, object : InitialCallback {
        override fun onInitialized() { initialized = true }
        override fun onFailure(throwable: Throwable) { initFailure = throwable }
    })
    waitFor { initialized || initFailure != null }
    assertNull(initFailure)
    return activity
}

/** Runs the main looper until [done] holds or 30 seconds have passed: the SDK answers on its own threads. */
internal fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
