/*
 * Supplies the brightness screen's navigation actions: a fixed-ID move to the chroma screen, plus
 * pop and temperature-test actions reused from NavColorTestDirections.
 */
package com.teltavan.ui.test.color

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavColorTestDirections
import com.teltavan.R

class ColorTestBrightnessFragmentDirections private constructor() {
    companion object {
        fun actionColorTestBrightnessToColorTestChroma(): NavDirections =
            ActionOnlyNavDirections(R.id.action_colorTestBrightness_to_colorTestChroma)

        /**
         * Delegated, so these match the graph-wide actions exactly.
         */
        fun actionNavColorTestPop(): NavDirections =
            NavColorTestDirections.actionNavColorTestPop()

        fun actionGlobalNavTemperatureTest(): NavDirections =
            NavColorTestDirections.actionGlobalNavTemperatureTest()
    }
}
