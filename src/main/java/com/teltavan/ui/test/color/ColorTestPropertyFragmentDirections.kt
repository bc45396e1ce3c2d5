/*
 * Builds the NavDirections for the property screen: an action-only direction to the brightness
 * step by its action id, plus two graph-level actions taken from NavColorTestDirections. The
 * private constructor leaves the companion functions as the only way in.
 */
package com.teltavan.ui.test.color

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavColorTestDirections
import com.teltavan.R

class ColorTestPropertyFragmentDirections private constructor() {
  companion object {
    fun actionColorTestPropertyToColorTestBrightness(): NavDirections =
        ActionOnlyNavDirections(R.id.action_colorTestProperty_to_colorTestBrightness)

    fun actionNavColorTestPop(): NavDirections = NavColorTestDirections.actionNavColorTestPop()

    fun actionGlobalNavTemperatureTest(): NavDirections =
        NavColorTestDirections.actionGlobalNavTemperatureTest()
  }
}
