/*
 * Builds the navigation actions available from the tone choice screen as NavDirections values.
 */
package com.teltavan.ui.test.temperature

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavTemperatureTestDirections
import com.teltavan.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class TemperatureTestToneChoiceFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only a destination id, with no arguments.
     */
    fun actionTemperatureTestToneChoiceToTemperatureTestBeauty(): NavDirections =
        ActionOnlyNavDirections(R.id.action_temperatureTestToneChoice_to_temperatureTestBeauty)

    /**
     * Forwards to the graph-level directions.
     */
    fun actionNavTemperatureTestPop(): NavDirections =
        NavTemperatureTestDirections.actionNavTemperatureTestPop()

    fun actionGlobalMyPage(): NavDirections = NavTemperatureTestDirections.actionGlobalMyPage()
  }
}
