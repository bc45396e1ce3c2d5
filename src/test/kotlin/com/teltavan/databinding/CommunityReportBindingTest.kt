/*
 * Inflates the community report screen's data binding, sets its reasons and checked position, and
 * after each executePendingBindings checks the complete button, the reason text field and the five
 * included reason rows. The helpers find a row's check box and label by scanning the row root's
 * direct children, so each row must hold exactly one CompoundButton and exactly one other TextView
 * there.
 */
package com.teltavan.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.teltavan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The report screen's expressions follow its variables, down into the included reason rows. */
@RunWith(RobolectricTestRunner::class)
class CommunityReportBindingTest {

    /**
     * The five included rows in screen order; row i is expected to show reasons[i] and be checked
     * only when the checked position is i.
     */
    private fun FragmentCommunityReportBinding.rows() = listOf(layoutCommunityReportReason0, layoutCommunityReportReason1,
        layoutCommunityReportReason2, layoutCommunityReportReason3, layoutCommunityReportReason4)

    private fun ItemReportReasonBinding.box() =
        (0 until (root as ViewGroup).childCount).map { (root as ViewGroup).getChildAt(it) }.filterIsInstance<CompoundButton>().single()

    private fun ItemReportReasonBinding.label() =
        (0 until (root as ViewGroup).childCount).map { (root as ViewGroup).getChildAt(it) }.single { it is TextView && it !is CompoundButton } as TextView

    @Test
    fun checkedPositionDrivesTheRowsAndTheButtons() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_TeltaVan)
        val binding = FragmentCommunityReportBinding.inflate(LayoutInflater.from(context))
        binding.setReasons(arrayOf("spam", "abuse", "adult", "ad", "other"))
        // -1 matches no row, so nothing is checked and the complete button stays disabled.
        binding.setCheckedPosition(-1)
        // Setters only schedule the update; without executePendingBindings the views would still
        // show earlier values.
        binding.executePendingBindings()
        assertFalse(binding.btnCommunityReportComplete.isEnabled)
        assertEquals(listOf("spam", "abuse", "adult", "ad", "other"), binding.rows().map { it.label().text.toString() })
        assertTrue(binding.rows().none { it.box().isChecked })

        binding.setCheckedPosition(4)
        binding.executePendingBindings()
        assertTrue(binding.btnCommunityReportComplete.isEnabled)
        // The free-text field is enabled for position 4, the last row; the step below shows
        // position 1 disables it again.
        assertTrue(binding.etCommunityReportReason.isEnabled)
        assertEquals(listOf(false, false, false, false, true), binding.rows().map { it.box().isChecked })

        binding.setCheckedPosition(1)
        binding.executePendingBindings()
        assertFalse(binding.etCommunityReportReason.isEnabled)
        assertEquals(listOf(false, true, false, false, false), binding.rows().map { it.box().isChecked })
    }
}
