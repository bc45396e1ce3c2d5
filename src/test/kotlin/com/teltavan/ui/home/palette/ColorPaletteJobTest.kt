/*
 * Opens the colour palette screen as a signed-in user, taps the third chip and checks that the
 * preview mask is tinted with the third entry of the season's colour array. It then checks the
 * season tabs' labels and order, and repeats the chip tap under each later tab against that
 * season's array.
 */
package com.teltavan.ui.home.palette

import android.graphics.Color
import android.view.View
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.closeActivities
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Draping a palette colour over the camera preview (the host has no camera to show). */
@RunWith(RobolectricTestRunner::class)
class ColorPaletteJobTest {

    @After
    fun closeApp() = closeActivities()

    @Test
    fun aChosenChipDrapesItsColour() {
        val s = SignedInApp("palette-user")
        s.navigate(R.id.action_home_to_colorPalette)
        assertTrue(s.screen is ColorPaletteFragment)
        s.tap(s.activity.findViewById(R.id.ib_color_palette_chip3))
        val spring = s.activity.resources.getStringArray(R.array.spring_colors)
        val mask = s.activity.findViewById<View>(R.id.iv_color_palette_mask)
        // The first tab is shown without a tap, so spring applies. Chip 3 maps to index 2, and the
        // mask's tint is compared as the int that Color.parseColor gives for that array entry.
        assertEquals(Color.parseColor(spring[2]), mask.backgroundTintList!!.defaultColor)

        // Each season's tab, in the layout's order, drapes its own palette.
        val tabs = s.activity.findViewById<TabLayout>(R.id.tab_color_palette_season)
        assertEquals(listOf(R.string.common_spring, R.string.common_summer, R.string.common_autumn, R.string.common_winter).map { s.activity.getString(it) },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Entry i of this list pairs with tab i + 1, because tab 0 was checked above. The chip is
        // tapped again after each tab change, so the mask is checked against the newly selected
        // season.
        listOf(R.array.summer_colors, R.array.autumn_colors, R.array.winter_colors).forEachIndexed { i, colours ->
            s.tap(tabs.getTabAt(i + 1)!!.view)
            s.tap(s.activity.findViewById(R.id.ib_color_palette_chip3))
            assertEquals(Color.parseColor(s.activity.resources.getStringArray(colours)[2]), mask.backgroundTintList!!.defaultColor)
        }
    }
}
