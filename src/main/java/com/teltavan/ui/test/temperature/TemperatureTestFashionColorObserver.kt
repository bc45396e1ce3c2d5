/*
 * Applies a chosen fashion index to the view model and the three-swatch picker, and as an (Int) ->
 * Unit it can be passed directly as an index callback. Each call fetches that fashion's colors,
 * makes the first one current, checks the first radio button to match, and tints each swatch with
 * Color.parseColor, which throws on a malformed color string.
 */
package com.teltavan.ui.test.temperature

import android.content.res.ColorStateList
import android.graphics.Color

import com.teltavan.R

internal class TemperatureTestFashionColorObserver(
    private val viewModel: TemperatureTestViewModel,
    private val fragment: TemperatureTestFashionFragment
) : (Int) -> Unit {
    override fun invoke(fashionIndex: Int) {
        // Indices outside 0..2 are ignored, so the current color and the picker stay as they were.
        if (fashionIndex in 0..2) {
            val currentFashionColors = viewModel.getFashionColorsBy(fashionIndex)
            viewModel.setCurrentColor(currentFashionColors[0])

            with(fragment.temperatureTestFashionBinding.picker3TemperatureTestFashion) {
                rgColorPicker3.check(R.id.rb_color_picker3_first)
                cvColorPricker3First.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(currentFashionColors[0]))
                cvColorPricker3Second.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(currentFashionColors[1]))
                cvColorPricker3Third.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(currentFashionColors[2]))
            }
        }
    }
}
