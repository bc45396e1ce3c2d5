/*
 * Supplies the navigation actions that leave the beauty temperature test screen. The constructor
 * is private, so callers can only use the companion functions.
 */
package com.teltavan.ui.test.temperature

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavTemperatureTestDirections
import com.teltavan.R

class TemperatureTestBeautyFragmentDirections private constructor() {
  companion object {
    fun actionTemperatureTestBeautyToTemperatureTestBasic(): NavDirections =
        ActionOnlyNavDirections(R.id.action_temperatureTestBeauty_to_temperatureTestBasic)

    /**
     * Delegates to NavTemperatureTestDirections rather than holding its own action ID, so this
     * action follows that graph's definition.
     */
    fun actionNavTemperatureTestPop(): NavDirections =
        NavTemperatureTestDirections.actionNavTemperatureTestPop()

    fun actionGlobalMyPage(): NavDirections = NavTemperatureTestDirections.actionGlobalMyPage()
  }
}
