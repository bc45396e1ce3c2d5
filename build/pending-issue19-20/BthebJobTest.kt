package com.teltavan.ui.kiosk.btheb

import android.view.View
import com.google.android.material.slider.Slider
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.returningUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J33: the kiosk account's guided diagnosis from its entry screen to the analysis, whose result reaches the
 * server. (The analysis screen moves on when its waiting video ends; the video file is not on the host.)
 */
@RunWith(RobolectricTestRunner::class)
class BthebJobTest {

    private fun SignedInApp.view(id: Int): View = activity.findViewById(id)

    @Test
    fun theGuidedDiagnosisSavesTheKioskVisitorsColourResult() {
        val s = returningUser("kiosk")
        if (s.screen !is BthebEntryFragment) s.navigate(R.id.action_global_btheb)
        assertTrue(s.screen is BthebEntryFragment)

        s.tap(s.view(R.id.layout_color_test_start))
        val gender = ShadowDialog.getLatestDialog()
        gender.findViewById<View>(R.id.rb_gender_female).performClick()
        s.tap(gender.findViewById(R.id.btn_start))
        assertTrue(s.screen is BthebHairFragment)

        s.tap(s.view(R.id.rb_hair2)); s.tap(s.view(R.id.btn_next))
        s.tap(s.view(R.id.rb_skin_tone1_yellow)); s.tap(s.view(R.id.btn_next))
        assertTrue(s.screen is BthebBrightnessFragment)
        s.activity.findViewById<Slider>(R.id.slider_brightness).value = 2f
        s.tap(s.view(R.id.btn_next))
        s.activity.findViewById<Slider>(R.id.slider_chroma).value = 4f
        s.tap(s.view(R.id.btn_next))
        assertTrue(s.screen is BthebWarmCoolFragment)
        // Warm on two of the five swatches (the second swatch pair is the other way round).
        listOf(R.id.rb_color1, R.id.rb_color2, R.id.rb_color2, R.id.rb_color1, R.id.rb_color2).forEach {
            s.tap(s.view(it)); s.tap(s.view(R.id.btn_next))
        }
        assertTrue(s.screen is BthebAnalyticsFragment)

        assertTrue(s.waitFor(60_000) { synchronized(s.server.store) { s.server.store.coll("results").any { it.get("userId").asString == s.userId } } })
        val extra = s.user.getAsJsonObject("extra")
        assertEquals("21호", extra.get("tone").asString)
        assertEquals("40", extra.get("warm").asString)
        assertEquals("woman", s.user.get("gender").asString)
    }
}
