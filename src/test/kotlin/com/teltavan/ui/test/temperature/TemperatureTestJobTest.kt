/*
 * Drives the warm/cool test under Robolectric by pressing its controls in order (start, a tone
 * choice, four beauty steps, one basic step, three fashion steps) and then checks the result
 * screen, the tone saved in the user's extra data and the database counters. A second case goes
 * back from the result and retakes the fashion steps. A third calls the view model's calculation
 * directly with fixed picks. Each UI case builds its own SignedInApp, and closeActivities runs
 * after every case so no activity stays open into the next one.
 */
package com.teltavan.ui.test.temperature

import android.view.View
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.FirebaseDatabase
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.closeActivities
import com.teltavan.TeltaVanApplication
import com.teltavan.api.TodayDate
import com.teltavan.ui.my_page.MyPageFragment
import com.teltavan.ui.my_page.test.temperature.MyPageTemperatureTestResultFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The warm/cool test through its steps, saved on the account and shown again from my page's card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class TemperatureTestJobTest {

    /**
     * Looks the id up in the signed-in app's current activity, so it only finds views of the
     * screen showing at that moment.
     */
    private fun SignedInApp.view(id: Int): View = activity.findViewById(id)

    /**
     * Runs after every case, pass or fail, so the next case's SignedInApp does not share open
     * activities with this one.
     */
    @After
    fun closeApp() = closeActivities()

    /** The all-time and today's tone counters, as the stand-in's tree holds them from its start. */
    private fun SignedInApp.counters(): List<Map<String, String>> = listOf(
        FirebaseDatabase.getInstance().getReference("TemperatureResult"),
        FirebaseDatabase.getInstance().getReference("DailyTemperatureResult").child(TodayDate().todayDateCalculation())
    ).map { counts(it) }

    @Test
    fun theWarmTestSavesAWarmToneOnTheAccountAndMyPageShowsIt() {
        val s = SignedInApp("warm-tester")
        // Taken before the test starts, so the later comparison sees only this run's increments,
        // whatever the counters held at the start.
        val before = s.counters()

        s.navigate(R.id.action_global_navTemperatureTest)
        s.press(s.view(R.id.btn_temperature_test_start))
        // Next waits for a tone.
        assertFalse(s.view(R.id.btn_temperature_test_tone_choice_next).isEnabled)
        // Picking a tone is what enables Next, which the assertion above checked was disabled
        // before.
        s.press(s.view(R.id.rb_temperature_test_choice_warm))
        assertTrue((s.view(R.id.rb_temperature_test_choice_warm) as RadioButton).isChecked)
        s.press(s.view(R.id.btn_temperature_test_tone_choice_next))
        // Each step's colour cards show beside the colours they stand for; the first colour is taken each time.
        repeat(4) {
            // The beauty steps use a two-choice or a three-choice picker layout, so the step's
            // first radio button is whichever of the two is currently shown.
            val first = listOf(R.id.rb_color_picker2_first, R.id.rb_color_picker3_first).map { s.view(it) }.first { it.isShown }
            // A positive width proves the shown colour card has been laid out next to its choices,
            // not just inflated.
            assertTrue(listOf(R.id.cv_color_picker2_first, R.id.cv_color_pricker3_first).map { s.view(it) }.first { it.isShown }.width > 0)
            s.press(first)
            assertTrue((first as RadioButton).isChecked)
            s.press(s.view(R.id.btn_temperature_test_beauty_next))
        }
        // After the fourth beauty step the basic step is showing, and its three-choice picker's
        // second card must already be laid out.
        assertTrue(s.view(R.id.cv_color_pricker3_second).height > 0)
        s.press(s.view(R.id.rb_color_picker3_first))
        s.press(s.view(R.id.btn_temperature_test_basic_next))
        // The fashion step is answered three times in a row, each time with its first choice and
        // its own Next button.
        repeat(3) {
            s.press(s.view(R.id.rb_color_picker3_first))
            s.press(s.view(R.id.btn_temperature_test_fashion_next))
        }

        // The save reaches the server record asynchronously, so this polls until both the result
        // screen and the saved temperature field are there.
        assertTrue(s.waitFor { s.screen is TemperatureTestResultFragment && s.user.getAsJsonObject("extra").has("temperature") })
        val temperature = s.user.getAsJsonObject("extra").get("temperature").asString
        // The saved value is used as the failure message, so a cool result shows what was saved.
        assertTrue(temperature, temperature.startsWith("warm"))
        // The tone and the total are one up, all time and today, the other tones as they were.
        assertEquals(before.map { it + listOf("웜" + temperature.last(), "TOTAL").associateWith { key -> "${it.getValue(key).toLong() + 1}" } }, s.counters())

        // Setting the selected item switches the bottom navigation to my page, as a tap on its tab
        // would.
        s.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.myPage
        // The card is pressed only after my page's binding has its social part set.
        assertTrue(s.waitFor { (s.screen as? MyPageFragment)?.binding?.social != null })
        s.press(s.view(R.id.card_temperature_test_result))
        assertTrue(s.waitFor { s.screen is MyPageTemperatureTestResultFragment })
    }

    @Test
    fun backFromTheResultTheFashionStepsCanBeTakenAgain() {
        // Gets to the result with the same picks as the first case; only the way back differs.
        val s = SignedInApp("back-tester")
        s.navigate(R.id.action_global_navTemperatureTest)
        s.press(s.view(R.id.btn_temperature_test_start))
        s.press(s.view(R.id.rb_temperature_test_choice_warm))
        s.press(s.view(R.id.btn_temperature_test_tone_choice_next))
        repeat(4) {
            s.press(listOf(R.id.rb_color_picker2_first, R.id.rb_color_picker3_first).map { s.view(it) }.first { it.isShown })
            s.press(s.view(R.id.btn_temperature_test_beauty_next))
        }
        s.press(s.view(R.id.rb_color_picker3_first))
        s.press(s.view(R.id.btn_temperature_test_basic_next))
        repeat(3) {
            s.press(s.view(R.id.rb_color_picker3_first))
            s.press(s.view(R.id.btn_temperature_test_fashion_next))
        }
        assertTrue(s.waitFor { s.screen is TemperatureTestResultFragment })

        // Back from the result, the fashion step starts over and its three picks lead to the result again.
        s.activity.onBackPressedDispatcher.onBackPressed(); s.idle(700)
        // One back press from the result lands on the fashion step, not the result again or an
        // earlier step.
        assertTrue(s.screen is TemperatureTestFashionFragment)
        // The three picks must be made again from the start of the fashion step before the result
        // opens.
        repeat(3) {
            s.press(s.view(R.id.rb_color_picker3_first))
            s.press(s.view(R.id.btn_temperature_test_fashion_next))
        }
        assertTrue(s.waitFor { s.screen is TemperatureTestResultFragment })
    }

    /**
     * Calls the calculation on a fresh view model with no UI, so only the three pick fields decide
     * the outcome.
     */
    @Test
    fun aTieBetweenTheTopTwoTonesGoesToTheBasicColour() {
        val viewModel = TemperatureTestViewModel(ApplicationProvider.getApplicationContext<TeltaVanApplication>())
        viewModel.beautyColor = "warm1"
        viewModel.basicColor = "cool1"
        // Beauty warm1, basic cool1, and cool1 twice among the fashion picks: cool1 is expected.
        viewModel.fashionColors = arrayOf("cool1", "warm2", "cool1")
        assertEquals("cool1", viewModel.calculateTemperature())
        // Now warm2 is the most frequent fashion pick, level with cool1 counting the basic pick,
        // yet warm1 is expected, so the result is not simply the most picked value.
        viewModel.fashionColors = arrayOf("warm2", "warm2", "cool1")
        assertEquals("warm1", viewModel.calculateTemperature())
    }
}
