/*
 * Drives the kiosk diagnosis flow in Robolectric. A @Before method registers a front camera and
 * restarts CameraX so the diagnosis screens can bind it. The test then signs in as the kiosk
 * account, answers the gender dialog and the hair, skin, brightness, chroma and warm/cool steps,
 * and polls the server's store until it holds a result for the user. await pumps the main looper
 * while a future is pending, and slideTo turns a level number into a touch point on a slider. The
 * shared view model is read mid-flow to confirm what the sliders stored.
 */
package com.teltavan.ui.kiosk.btheb

import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.os.Looper
import android.util.Size
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.slider.Slider
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.closeActivities
import com.teltavan.returningUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.time.Duration
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * The kiosk account's guided diagnosis from its entry screen to the analysis, whose result reaches the
 * server. (The analysis screen moves on when its waiting video ends; the video file is not on the host.)
 */
@RunWith(RobolectricTestRunner::class)
class BthebJobTest {

    private fun SignedInApp.view(id: Int): View = activity.findViewById(id)

    @After
    fun closeApp() = closeActivities()

    /**
     * While the future is pending, this idles the main looper in 10 ms steps, up to 3000 times (30
     * s of looper time), so looper-posted work can run and complete it. get then returns the
     * value, or throws TimeoutException if it is still not done after 30 real seconds.
     */
    private fun <T> Future<T>.await(): T {
        repeat(3000) { if (!isDone) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        return get(30, TimeUnit.SECONDS)
    }

    /** Touches the slider where the [level]th of its five level marks sits, as a finger does. */
    private fun SignedInApp.slideTo(slider: Slider, level: Int) {
        // Brings the whole slider on screen first, so that getLocationInWindow gives a point
        // inside the window that the decor view will dispatch to the slider.
        slider.requestRectangleOnScreen(Rect(0, 0, slider.width, slider.height), true)
        idle(100)
        val at = IntArray(2).also(slider::getLocationInWindow)
        // The five marks sit at 0, 1/4, 2/4, 3/4 and 1 of the track, so x is the track start plus
        // (level - 1) quarters of trackWidth. For example, level 4 on a 400 px track with 20 px
        // side padding lands at left + 20 + 300. y is the slider's vertical middle.
        touch(activity.window.decorView, at[0] + slider.trackSidePadding + slider.trackWidth * (level - 1) / 4f, at[1] + slider.height / 2f)
    }

    /** The kiosk's front camera, which the diagnosis screens bind; CameraX starts afresh to find it. */
    @Before
    fun frontCamera() {
        // Builds characteristics for a LIMITED, backward-compatible front lens with sensor
        // orientation 270 and PRIVATE and YUV_420_888 outputs at 1920x1080 and 320x240. These are
        // registered under camera id "1".
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(camera).apply {
            set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_FRONT)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.PRIVATE, Size(1920, 1080)).addOutputSize(ImageFormat.PRIVATE, Size(320, 240))
                .addOutputSize(ImageFormat.YUV_420_888, Size(1920, 1080)).addOutputSize(ImageFormat.YUV_420_888, Size(320, 240)).build())
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", camera)
        // Both futures are awaited with the looper pump. The provider is therefore fully shut down
        // before any screen asks CameraX for a camera again.
        ProcessCameraProvider.getInstance(app).await().shutdownAsync().await()
    }

    @Test
    fun theGuidedDiagnosisSavesTheKioskVisitorsColourResult() {
        val s = returningUser("kiosk")
        // A returning kiosk user may open straight on the entry screen. The global action is taken
        // only when it did not.
        if (s.screen !is BthebEntryFragment) s.navigate(R.id.action_global_btheb)
        assertTrue(s.screen is BthebEntryFragment)

        s.tap(s.view(R.id.layout_color_test_start))
        // The start row opens a dialog, so the latest shown dialog is the gender dialog. Choosing
        // female here is what makes the user's saved gender "woman" at the end.
        val gender = ShadowDialog.getLatestDialog()
        gender.findViewById<View>(R.id.rb_gender_female).performClick()
        s.tap(gender.findViewById(R.id.btn_start))
        assertTrue(s.screen is BthebHairFragment)

        s.tap(s.view(R.id.rb_hair2)); s.tap(s.view(R.id.btn_next))
        // Yellow undertone, level 1: the view model keeps the level, and level 1 is 17호.
        s.tap(s.view(R.id.rb_skin_tone1_yellow)); s.tap(s.view(R.id.btn_next))
        assertTrue(s.screen is BthebBrightnessFragment)
        s.slideTo(s.activity.findViewById(R.id.slider_brightness), 4)
        s.tap(s.view(R.id.btn_next))
        s.slideTo(s.activity.findViewById(R.id.slider_chroma), 2)
        s.tap(s.view(R.id.btn_next))
        assertTrue(s.screen is BthebWarmCoolFragment)
        // The owner is the nav_btheb graph's back stack entry, so the provider returns the
        // instance the step screens share. It does not create a fresh one, and the slider levels
        // are readable here.
        val saved = ViewModelProvider(s.navController.getBackStackEntry(R.id.nav_btheb))[BthebViewModel::class.java]
        assertEquals(4, saved.brightness)
        assertEquals(2, saved.chroma)
        // Warm on two of the five swatches (the second swatch pair is the other way round).
        listOf(R.id.rb_color1, R.id.rb_color2, R.id.rb_color2, R.id.rb_color1, R.id.rb_color2).forEach {
            s.tap(s.view(it)); s.tap(s.view(R.id.btn_next))
        }
        assertTrue(s.screen is BthebAnalyticsFragment)

        // The result is saved in the background, so this polls for up to 60 s. Each poll reads the
        // "results" collection under the store's lock and looks for an entry carrying this user's
        // id.
        assertTrue(s.waitFor(60_000) { synchronized(s.server.store) { s.server.store.coll("results").any { it.get("userId").asString == s.userId } } })
        val extra = s.user.getAsJsonObject("extra")
        assertEquals("17호", extra.get("tone").asString)
        // Two warm answers out of five give 2 / 5 = 40 percent, which is stored as the string
        // "40".
        assertEquals("40", extra.get("warm").asString)
        assertEquals("woman", s.user.get("gender").asString)
    }
}
