/*
 * Drives the personalization editor of a signed-in app through its sheets, then checks what the
 * shared stub backend stores and what the reopened editor shows. Helpers on SignedInApp find the
 * newest dialog sheet, lay out a sheet's list so a row can be tapped, and pick radio options. Each
 * test taps save and reads the account's extra object. Tests that start from an already
 * personalized account write its profile straight into the stub store, under the store's lock,
 * before the app is created.
 */
package com.teltavan.ui.personalization

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.closeActivities
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendServer
import stubserver.str

/** Editing the personal information through its editors, saved on the account. */
@RunWith(RobolectricTestRunner::class)
class PersonalizationJobTest {

    @After
    fun closeApp() = closeActivities()

    /**
     * This searches the activity's own window, so it finds the screen's views but not views inside
     * a sheet's dialog window.
     */
    private fun SignedInApp.view(id: Int): View = activity.findViewById(id)

    /** The editor sheet now open over the personalization screen. */
    private fun SignedInApp.sheet(): View =
        screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()

    /** Taps the row at position in the sheet's list, then the sheet's input button if given. */
    private fun SignedInApp.pick(listId: Int, position: Int, inputId: Int? = null) {
        // Each call re-reads sheet(), so the lookup goes to whichever sheet is newest at that
        // moment.
        val list = sheet().findViewById<RecyclerView>(listId)
        // The list is measured 1080 wide and at most 20000 tall, then laid out, so the
        // RecyclerView binds view holders down to the wanted position. Without this layout,
        // findViewHolderForAdapterPosition returns null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 20000)
        // The click goes to the row's layout_expandable_child view, not to the row's root view.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.layout_expandable_child).performClick()
        // The click gets 300 ms of idling before the input button is looked up.
        idle(300)
        // With no inputId the sheet stays open, which the physical editor needs: height is picked
        // without input, and the weight pick then presses the input button.
        inputId?.let { tap(sheet().findViewById(it)) }
    }

    /** Taps the radio button in the sheet, then the sheet's input button. */
    private fun SignedInApp.choose(radioId: Int, inputId: Int) {
        // This works like pick, but for sheets built from radio buttons rather than a list.
        sheet().findViewById<View>(radioId).performClick()
        tap(sheet().findViewById(inputId))
    }

    /** The texts the screen shows. */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** An account whose colour, temperature and skin tone the server already holds, as a finished test leaves them. */
    private fun personalizedUser(account: String): SignedInApp {
        // The store is the object the stub server answers from, so the profile is changed while
        // holding its lock, as every store access in these tests does.
        val store = BackendServer.shared().store
        synchronized(store) {
            // This signs in as kakao:<account> on the store directly to get an identity token,
            // which userByIdentityToken maps back to the stored user. The !! fails the test if no
            // user matches.
            val token = store.signIn("kakao", "kakao:$account").get("identityToken").asString
            store.userByIdentityToken(token)!!.getAsJsonObject("profile")
                .apply { addProperty("color", "spring_light"); addProperty("temperature", "warm2"); addProperty("skinTone", "21") }
        }
        // The app is created only after the seed is written.
        return SignedInApp(account)
    }

    @Test
    fun theRequiredFieldsAndAgreementAreSavedOnTheAccount() {
        // A fresh account has nothing set, so the save button starts disabled.
        val s = SignedInApp("personalizer")
        s.navigate(R.id.action_global_personalized_info)
        assertTrue(s.screen is PersonalizationEditorFragment)
        assertFalse(s.view(R.id.btn_personalization_editor_save).isEnabled)

        s.tap(s.view(R.id.cv_personalization_editor_color))
        // The test expects row 2 of the colour list to save as summer_light, and row 3 of the
        // temperature list to save as cool1.
        s.pick(R.id.rv_color_editor_child, 2, R.id.btn_color_editor_input)
        s.tap(s.view(R.id.cv_personalization_editor_temperature))
        s.pick(R.id.rv_temperature_editor_child, 3, R.id.btn_temperature_editor_input)
        s.tap(s.view(R.id.cv_personalization_editor_skin_tone))
        // Skin tone is a radio sheet. The test expects rb_skin_tone_editor_no21 to save as the
        // string "21".
        s.sheet().findViewById<View>(R.id.rb_skin_tone_editor_no21).performClick()
        s.tap(s.sheet().findViewById(R.id.btn_skin_tone_editor_input))
        s.tap(s.view(R.id.cb_personalization_editor_agreed))
        assertTrue(s.view(R.id.btn_personalization_editor_save).isEnabled)

        // The save tap gets 3000 ms for its request to the stub server.
        s.tap(s.view(R.id.btn_personalization_editor_save), 3000)
        // Saved values land under extra, with the keys color1, temperature and tone, not under the
        // profile keys that personalizedUser seeds.
        val extra = s.user.getAsJsonObject("extra")
        assertEquals("summer_light", extra.get("color1").asString)
        assertEquals("cool1", extra.get("temperature").asString)
        assertEquals("21", extra.get("tone").asString)
        // The test waits until the save leaves the editor before it navigates back to it.
        assertTrue(s.waitFor { s.screen !is PersonalizationEditorFragment })
        // The editor opened again reads them back from the account's profile.
        s.navigate(R.id.action_global_personalized_info)
        val shown = s.screen.requireView().texts()
        val r = s.activity.resources
        // Each label is passed as the assertion message, so a failure names the missing text.
        for (label in listOf(R.string.category_tone_summer_light, R.string.common_temperature_cool1, R.string.category_tone_no21).map { r.getString(it) }) {
            assertTrue(label, label in shown)
        }
    }

    @Test
    fun theBeautyAndBodyEditorsAreSavedOnTheAccountAndShownWhenTheEditorOpensAgain() {
        // The account is seeded with colour, temperature and tone, so the required fields are
        // already filled.
        val s = personalizedUser("beauty-personalizer")
        s.navigate(R.id.action_global_personalized_info)
        assertTrue((s.view(R.id.cb_personalization_editor_agreed) as CheckBox).isChecked)

        s.tap(s.view(R.id.cv_personalization_editor_skin_type))
        s.choose(R.id.rb_skin_type_editor_oily, R.id.btn_skin_type_editor_input)
        s.tap(s.view(R.id.btn_personalization_editor_beauty))
        s.tap(s.view(R.id.cv_personalization_editor_makeup))
        s.choose(R.id.rb_makeup_editor_delicate, R.id.btn_makeup_editor_input)
        s.tap(s.view(R.id.cv_personalization_editor_fashion))
        s.choose(R.id.rb_fashion_editor_minimal, R.id.btn_fashion_editor_input)
        s.tap(s.view(R.id.cv_personalization_editor_physical))
        // The physical sheet holds two groups, and each group header is clicked to expand it
        // before its list is picked from.
        s.sheet().findViewById<View>(R.id.layout_height_editor_group).performClick()
        // The test expects height row 45 to save as "165" and weight row 35 as "55"; the reopened
        // editor shows them together as "165 · 55".
        s.pick(R.id.rv_height_editor_child, 45)
        s.sheet().findViewById<View>(R.id.layout_weight_editor_group).performClick()
        s.pick(R.id.rv_weight_editor_child, 35, R.id.btn_physical_editor_input)
        s.tap(s.view(R.id.btn_personalization_editor_save), 3000)

        val extra = s.user.getAsJsonObject("extra")
        // extra.get(it)?.asString gives null for a missing key, so an unsaved field shows up as
        // null in the compared list instead of throwing.
        assertEquals(listOf("지성", "은은한", "미니멀", "165", "55"), listOf("skin", "makeup", "fashion", "height", "weight").map { extra.get(it)?.asString })
        assertTrue(s.waitFor { s.screen !is PersonalizationEditorFragment })
        s.navigate(R.id.action_global_personalized_info)
        val shown = s.screen.requireView().texts()
        val r = s.activity.resources
        for (label in listOf(r.getString(R.string.category_skin_oily), r.getString(R.string.category_makeup_soft), r.getString(R.string.category_fashion_minimal), "165 · 55")) {
            assertTrue(label, label in shown)
        }
    }

    // A save the server refuses (the account gone meanwhile) leaves the editor usable: its loading dialog closes.
    @Test
    fun aRefusedSaveClosesItsLoadingDialog() {
        val s = personalizedUser("refused-personalizer")
        s.navigate(R.id.action_global_personalized_info)
        s.tap(s.view(R.id.cv_personalization_editor_skin_type))
        s.choose(R.id.rb_skin_type_editor_dry, R.id.btn_skin_type_editor_input)
        val store = BackendServer.shared().store
        val account = s.user
        // The account is removed from the users collection while the app stays signed in, so the
        // save request meets an account the store no longer holds.
        synchronized(store) { store.coll("users").removeIf { it.str("id") == s.userId } }
        try {
            s.tap(s.view(R.id.btn_personalization_editor_save), 3000)
        } finally {
            // The finally block puts the captured object back even if the tap throws, so other
            // tests using the shared store still find the account.
            synchronized(store) { store.coll("users").add(account) }
        }
        assertTrue(s.screen is PersonalizationEditorFragment)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun leavingWithUnsavedEditsAsksFirstAndNextTimeLeavesWithoutSaving() {
        val s = personalizedUser("undecided-personalizer")
        s.navigate(R.id.action_global_personalized_info)
        s.tap(s.view(R.id.cv_personalization_editor_skin_type))
        s.choose(R.id.rb_skin_type_editor_dry, R.id.btn_skin_type_editor_input)

        // Back, with an unsaved skin type choice, opens a continuity sheet; the 700 ms idle lets
        // it appear before sheet() fetches it.
        s.activity.onBackPressedDispatcher.onBackPressed(); s.idle(700)
        s.tap(s.sheet().findViewById(R.id.btn_continuity_editor_continue))
        assertTrue(s.screen is PersonalizationEditorFragment)
        s.activity.onBackPressedDispatcher.onBackPressed(); s.idle(700)
        // After "next time" the editor is left, and extra still has no skin key, so the choice was
        // never saved.
        s.tap(s.sheet().findViewById(R.id.btn_continuity_editor_next_time), 1500)

        assertTrue(s.screen !is PersonalizationEditorFragment)
        assertNull(s.user.getAsJsonObject("extra").get("skin"))
    }
}
