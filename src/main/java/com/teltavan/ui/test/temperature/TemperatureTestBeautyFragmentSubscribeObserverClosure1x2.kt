/*
 * Handles a new position on the beauty temperature test screen by setting the view model's current
 * colour and tinting a colour picker. Positions 0 to 2 take a colour pair from the view model and
 * fill the two-colour picker. Position 3 shows the fragment's three selected colours in the
 * three-colour picker. Any other position does nothing.
 */
package com.teltavan.ui.test.temperature

import android.content.res.ColorStateList
import android.graphics.Color
import com.teltavan.R

internal class TemperatureTestBeautyFragmentSubscribeObserverClosure1x2(
    private val model: TemperatureTestViewModel,
    private val fragment: TemperatureTestBeautyFragment,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position in 0..3) {
            if (position in 0..2) {
                // The list must hold at least two entries, because indices 0 and 1 are read.
                // Color.parseColor throws IllegalArgumentException on any string it cannot parse.
                val colors = model.getBeautyColorsBy(position)

                model.setCurrentColor(colors[0]) // 아름다운 조합 선택 페이지에선 기본으로 한번은 색이 선택되게 함

                fragment.temperatureTestBeautyBinding.picker2TemperatureTestBeauty.apply {
                    rgColorPicker2.check(R.id.rb_color_picker2_first) // 첫번째 색부터 선택되도록 함

                    cvColorPicker2First.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(colors[0]))

                    cvColorPicker2Second.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(colors[1]))
                }
            } else if (position == 3) {
                // selectedColors must hold at least three entries here, because indices 0, 1 and 2
                // are read below.
                model.setCurrentColor(fragment.selectedColors[0]) // 첫번째 색부터 선택되도록 함

                fragment.temperatureTestBeautyBinding.picker3TemperatureTestBeauty.apply {
                    rgColorPicker3.check(R.id.rb_color_picker3_first) // 첫번째 색부터 선택되도록 함

                    cvColorPricker3First.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(fragment.selectedColors[0]))

                    cvColorPricker3Second.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(fragment.selectedColors[1]))

                    cvColorPricker3Third.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(fragment.selectedColors[2]))
                }
            }
        }
    }
}
