package com.teltavan.ui.test.color

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.FirebaseDatabase
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.closeActivities
import com.teltavan.TeltaVanApplication
import com.teltavan.stockGallery
import com.teltavan.ui.test.color.photo.ColorTestPhotoSelectorFragment
import com.teltavan.util.ImageFetcherUtil
import com.teltavan.ui.my_page.MyPageFragment
import com.teltavan.ui.my_page.test.color.MyPageColorTestResultFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

private const val WINDOWS_VISIBLE = "robolectric.areWindowsMarkedVisible"

/** The personal colour self test, its saved result, my page and the share link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ColorTestJobTest {

    private fun SignedInApp.view(id: Int): View = activity.findViewById(id)
    private fun SignedInApp.text(id: Int): String? = (activity.findViewById<View>(id) as? TextView)?.text?.toString()

    /** Presses the tip sheet's Next, as each step opens with its tip. */
    private fun SignedInApp.closeTip() {
        screen.childFragmentManager.fragments.filterIsInstance<ColorTestBottomSheet>().lastOrNull()?.let { press(it.requireView().findViewById(R.id.tv_next_btn), 500) }
    }

    /** The swatch at [swatch] (1 to 4) of the chart included as [chart], as the screen shows it. */
    private fun SignedInApp.swatch(chart: Int, swatch: Int): View = view(chart).findViewById(
        listOf(R.id.cv_color_chart_item1, R.id.cv_color_chart_item2, R.id.cv_color_chart_item3, R.id.cv_color_chart_item4)[swatch - 1])

    // Robolectric marks no window visible unless asked; the analysis animation (Lottie) plays only
    // while its window is visible, as the activity's is on a device.
    @Before
    fun visibleWindows() { System.setProperty(WINDOWS_VISIBLE, "true") }

    @After
    fun hiddenWindows() { System.clearProperty(WINDOWS_VISIBLE) }

    @After
    fun closeApp() = closeActivities()

    /** The counters a finished test adds one to, as the stand-in's statistics node holds them from its start. */
    private fun SignedInApp.counters() = counts(FirebaseDatabase.getInstance().getReference("Result"))

    @Test
    fun theTestSavesItsResultOnTheServerShowsItAndMyPageShowsItAgain() {
        val s = SignedInApp("color-tester")
        val before = s.counters()

        s.navigate(R.id.action_global_navColorTest)
        s.press(s.view(R.id.btn_live_test))
        s.closeTip()
        s.press(s.view(R.id.btn_color_test_property_next))
        s.closeTip()
        // Another swatch drapes its colour beside the face; the first swatch of the first chart is kept.
        val mask = s.view(R.id.iv_color_test_camera_mask)
        s.press(s.swatch(R.id.chart_color_test_brightness2, 3))
        val draped = mask.backgroundTintList!!.defaultColor
        s.press(s.swatch(R.id.chart_color_test_brightness1, 1))
        assertTrue(draped != mask.backgroundTintList!!.defaultColor)
        s.press(s.view(R.id.btn_color_test_brightness_next))
        s.closeTip()
        // The host has no camera: its message lies over the bottom of the screen until it leaves, as a person waits.
        s.idle(4000)
        s.press(s.view(R.id.btn_color_test_chroma_next))
        assertTrue(s.waitFor { s.screen is ColorTestToneFragment })
        s.closeTip()
        s.idle(4000)
        s.press(s.view(R.id.chart_color_test_tone1).findViewById(R.id.cv_color_chart_tone_item))
        // Five tone steps on the first swatch, then the analysis.
        repeat(5) { s.press(s.view(R.id.btn_color_test_tone_next)) }

        assertTrue(s.waitFor { s.screen is ColorTestResultFragment && s.text(R.id.tv_result_percentage_first) == "76%" })
        // Lightest hair and skin, first brightness and chroma, warm by 3 of 5 tones: spring light
        // first; the light/mute pair is not shown together, so spring bright comes second.
        val extra = s.user.getAsJsonObject("extra")
        assertEquals("spring_light/76", extra.get("color1").asString)
        assertEquals("spring_bright/24", extra.get("color2").asString)
        assertEquals("60", extra.get("warm").asString)
        assertEquals("40", extra.get("cool").asString)
        assertEquals("17호", extra.get("tone").asString)
        assertEquals(1, s.server.store.coll("results").count { it.get("userId").asString == s.userId })
        assertEquals("24%", s.text(R.id.tv_result_percentage_second))
        assertTrue(s.waitFor { (s.view(R.id.rv_recommend_contents) as RecyclerView).adapter?.itemCount == 1 })
        // Spring light and the total are one up, the other colours as they were.
        assertEquals(before + listOf("SPRING_LIGHT", "TOTAL").associateWith { "${before.getValue(it).toLong() + 1}" }, s.counters())

        s.press(s.view(R.id.btn_color_test_result_share), 2000)
        val chooser = shadowOf(s.activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared.startsWith(s.server.baseUrl + "personal-result?id="))

        // My page's colour card opens the saved result again.
        s.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.myPage
        assertTrue(s.waitFor { (s.screen as? MyPageFragment)?.binding?.social != null })
        s.press(s.view(R.id.card_color_test_result))
        assertTrue(s.waitFor { s.screen is MyPageColorTestResultFragment && s.text(R.id.tv_result_percentage_first) == "76%" })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery's photo is decoded by ImageDecoder
    fun aPhotoFromTheGalleryStandsBehindTheSwatchesAndItsResultIsSaved() {
        val app = ApplicationProvider.getApplicationContext<TeltaVanApplication>()
        stockGallery(app)
        shadowOf(app).grantPermissions(*ImageFetcherUtil.getPermissions())
        val s = SignedInApp("photo-tester")
        s.navigate(R.id.action_global_navColorTest)
        s.press(s.view(R.id.btn_photo_test), 1500)
        assertTrue(s.screen is ColorTestPhotoSelectorFragment)
        val photos = s.view(R.id.rv_test_image) as RecyclerView
        assertFalse("Next waits for a photo", s.view(R.id.btn_next).isEnabled)
        s.tap(photos.findViewHolderForAdapterPosition(0)!!.itemView)
        s.press(s.view(R.id.btn_next))
        s.closeTip()
        s.press(s.view(R.id.btn_color_test_property_next))
        s.closeTip()

        // The photo takes the live camera's place at each step, and there is no lens to switch.
        assertNotNull((s.view(R.id.iv_photo_test_mask) as ImageView).drawable)
        assertEquals(View.GONE, s.view(R.id.ib_color_test_camera_change).visibility)
        s.press(s.view(R.id.btn_color_test_brightness_next))
        s.closeTip()
        s.press(s.view(R.id.btn_color_test_chroma_next))
        s.closeTip()
        assertNotNull((s.view(R.id.iv_photo_test_mask) as ImageView).drawable)
        repeat(5) { s.press(s.view(R.id.btn_color_test_tone_next)) }

        assertTrue(s.waitFor { s.screen is ColorTestResultFragment && s.text(R.id.tv_result_percentage_first) == "76%" })
        assertEquals("spring_light/76", s.user.getAsJsonObject("extra").get("color1").asString)
        assertEquals(1, s.server.store.coll("results").count { it.get("userId").asString == s.userId })
    }

    @Test
    fun theSkinTonePickedBeforeGoingBackIsKept() {
        // Not marked visible: this case ends before the analysis animation, and a visible window's
        // scroll bars keep redrawing once a skin tone is checked.
        System.clearProperty(WINDOWS_VISIBLE)
        val s = SignedInApp("skin-tester")
        s.navigate(R.id.action_global_navColorTest)
        s.press(s.view(R.id.btn_live_test))
        s.closeTip()
        s.tap(s.view(R.id.rb_color_test_property_skin_neutral2))
        s.press(s.view(R.id.btn_color_test_property_next))
        // Back to the first step and on again: the tone still checked there is the one the test goes on with.
        s.activity.onBackPressedDispatcher.onBackPressed(); s.idle(700)
        assertTrue(s.screen is ColorTestPropertyFragment)
        assertTrue((s.view(R.id.rb_color_test_property_skin_neutral2) as RadioButton).isChecked)
        s.press(s.view(R.id.btn_color_test_property_next))
        assertTrue(s.screen is ColorTestBrightnessFragment)
        assertEquals(2, ViewModelProvider(s.navController.getBackStackEntry(R.id.nav_color_test))[ColorTestViewModel::class.java].skin)
    }

    @Test
    fun myPageWithoutASavedResultKeepsItsPlaceholder() {
        val s = SignedInApp("never-tested")
        s.navigate(R.id.action_global_colorTestResult)
        s.idle(3000)
        assertTrue(s.screen is MyPageColorTestResultFragment)
        assertEquals(View.GONE, s.view(R.id.layout_scroll).visibility)
    }

    @Test
    fun theDarkToneScoresTheLightestCoolSkinAsDark() {
        val viewModel = ColorTestViewModel(ApplicationProvider.getApplicationContext<TeltaVanApplication>())
        viewModel.hair = 5
        viewModel.skin = 1
        viewModel.setBright(5)
        viewModel.setChroma(5)
        viewModel.setTemperature(60 to 40)
        assertEquals(100, viewModel.calculateDarkTone())
        viewModel.setTemperature(40 to 60)
        assertEquals(80, viewModel.calculateDarkTone())
        assertEquals(65, viewModel.calculateBrightTone())
    }
}
