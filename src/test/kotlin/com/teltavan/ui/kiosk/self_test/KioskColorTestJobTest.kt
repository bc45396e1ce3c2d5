package com.teltavan.ui.kiosk.self_test

import android.view.View
import android.widget.ImageView
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.closeActivities
import com.teltavan.returningUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

private const val WINDOWS_VISIBLE = "robolectric.areWindowsMarkedVisible"

/** The in-store colour test, its result shared as a QR code and sent by SMS through the server. */
@RunWith(RobolectricTestRunner::class)
class KioskColorTestJobTest {

    private fun SignedInApp.view(id: Int): View = activity.findViewById(id)

    // Robolectric marks no window visible unless asked; the analysis animation (Lottie) plays only
    // while its window is visible, as the activity's is on a device.
    @Before
    fun visibleWindows() { System.setProperty(WINDOWS_VISIBLE, "true") }

    @After
    fun hiddenWindows() { System.clearProperty(WINDOWS_VISIBLE) }

    @After
    fun closeApp() = closeActivities()

    @Test
    fun theTestEndsOnAQrCodeAndItsResultIsTextedToTheNumberGiven() {
        val s = returningUser("kiosk-visitor")
        s.navigate(R.id.action_global_kiosk_color_test)
        s.tap(s.view(R.id.tv_btn_start))
        s.tap(s.view(R.id.btn_color_test_property_next))
        s.tap(s.view(R.id.btn_color_test_brightness_next))
        s.tap(s.view(R.id.btn_color_test_chroma_next))
        repeat(5) { s.tap(s.view(R.id.btn_color_test_tone_next)) }
        assertTrue(s.waitFor(60_000) { s.screen is KioskColorTestQRFragment })

        // The gender picked saves the result for sharing; its link becomes the QR code.
        s.tap(s.view(R.id.rb_sign_up_personal_female), 2000)
        assertTrue(s.waitFor(60_000) { s.view(R.id.tv_send_message).isEnabled })
        assertNotNull((s.view(R.id.iv_qr_code) as ImageView).drawable)
        val result = synchronized(s.server.store) { s.server.store.coll("results").last { it.get("userId").asString == s.userId } }
        assertEquals("female", s.user.get("gender").asString)

        s.tap(s.view(R.id.tv_send_message), 1000)
        assertTrue(s.screen is KioskColorTestSendFragment)
        s.tap(s.view(R.id.tv_number_pad_010), 100)
        "12345678".forEach { digit ->
            val id = s.activity.resources.getIdentifier("tv_number_pad_$digit", "id", s.activity.packageName)
            s.tap(s.view(id), 100)
        }
        s.tap(s.view(R.id.cb_privacy_check), 100)
        assertTrue(s.view(R.id.tv_send).isEnabled)
        s.tap(s.view(R.id.tv_send), 2000)

        val sms = synchronized(s.server.store) { s.server.store.coll("sms").last() }
        assertEquals(result.get("id").asString, sms.get("resultId").asString)
        assertEquals("01012345678", sms.get("phone").asString)
        assertTrue(sms.get("message").asString.endsWith(s.server.baseUrl + "personal-result?id=" + result.get("id").asString))
    }

    // A visitor goes back from brightness to the hair and skin step and on again: the skin picked is the test's.
    @Test
    fun theSkinPickedStaysAfterGoingBackToItsStep() {
        val s = returningUser("kiosk-skin")
        s.navigate(R.id.action_global_kiosk_color_test)
        s.tap(s.view(R.id.tv_btn_start))
        s.tap(s.view(R.id.rb_color_test_property_skin_yellow4))
        s.tap(s.view(R.id.btn_color_test_property_next))
        s.activity.onBackPressedDispatcher.onBackPressed()
        s.idle(1000)
        assertTrue(s.screen is KioskColorTestPropertyFragment)
        s.tap(s.view(R.id.btn_color_test_property_next))
        s.tap(s.view(R.id.btn_color_test_brightness_next))
        s.tap(s.view(R.id.btn_color_test_chroma_next))
        repeat(5) { s.tap(s.view(R.id.btn_color_test_tone_next)) }
        assertTrue(s.waitFor(60_000) { s.screen is KioskColorTestQRFragment })
        // Skin level 4 is 23호.
        s.waitFor { s.user.getAsJsonObject("extra")?.has("tone") == true }
        assertEquals("23호", s.user.getAsJsonObject("extra").get("tone").asString)
    }
}
