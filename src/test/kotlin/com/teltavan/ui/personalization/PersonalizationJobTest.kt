package com.teltavan.ui.personalization

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J31: editing the personal information through its editors, saved on the account. */
@RunWith(RobolectricTestRunner::class)
class PersonalizationJobTest {

    private fun SignedInApp.view(id: Int): View = activity.findViewById(id)

    /** The editor sheet now open over the personalization screen. */
    private fun SignedInApp.sheet(): View =
        screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()

    /** Taps the row at position in the sheet's list, then the sheet's input button. */
    private fun SignedInApp.pick(listId: Int, position: Int, inputId: Int) {
        val list = sheet().findViewById<RecyclerView>(listId)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.layout_expandable_child).performClick()
        idle(300)
        tap(sheet().findViewById(inputId))
    }

    @Test
    fun theRequiredFieldsAndAgreementAreSavedOnTheAccount() {
        val s = SignedInApp("personalizer")
        s.navigate(R.id.action_global_personalized_info)
        assertTrue(s.screen is PersonalizationEditorFragment)
        assertFalse(s.view(R.id.btn_personalization_editor_save).isEnabled)

        s.tap(s.view(R.id.cv_personalization_editor_color))
        s.pick(R.id.rv_color_editor_child, 2, R.id.btn_color_editor_input)
        s.tap(s.view(R.id.cv_personalization_editor_temperature))
        s.pick(R.id.rv_temperature_editor_child, 3, R.id.btn_temperature_editor_input)
        s.tap(s.view(R.id.cv_personalization_editor_skin_tone))
        s.sheet().findViewById<View>(R.id.rb_skin_tone_editor_no21).performClick()
        s.tap(s.sheet().findViewById(R.id.btn_skin_tone_editor_input))
        s.tap(s.view(R.id.cb_personalization_editor_agreed))
        assertTrue(s.view(R.id.btn_personalization_editor_save).isEnabled)

        s.tap(s.view(R.id.btn_personalization_editor_save), 3000)
        val extra = s.user.getAsJsonObject("extra")
        assertEquals("summer_light", extra.get("color1").asString)
        assertEquals("cool1", extra.get("temperature").asString)
        assertEquals("21", extra.get("tone").asString)
        assertTrue(s.waitFor { s.screen !is PersonalizationEditorFragment })
    }
}
