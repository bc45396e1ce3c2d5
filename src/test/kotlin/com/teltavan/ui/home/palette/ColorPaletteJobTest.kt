package com.teltavan.ui.home.palette

import android.graphics.Color
import android.view.View
import com.teltavan.R
import com.teltavan.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30: draping a palette colour over the camera preview (the host has no camera to show). */
@RunWith(RobolectricTestRunner::class)
class ColorPaletteJobTest {

    @Test
    fun aChosenChipDrapesItsColour() {
        val s = SignedInApp("palette-user")
        s.navigate(R.id.action_home_to_colorPalette)
        assertTrue(s.screen is ColorPaletteFragment)
        s.tap(s.activity.findViewById(R.id.ib_color_palette_chip3))
        val spring = s.activity.resources.getStringArray(R.array.spring_colors)
        val mask = s.activity.findViewById<View>(R.id.iv_color_palette_mask)
        assertEquals(Color.parseColor(spring[2]), mask.backgroundTintList!!.defaultColor)
    }
}
