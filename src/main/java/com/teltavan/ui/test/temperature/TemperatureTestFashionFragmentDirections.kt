/*
 * Supplies NavDirections for the fashion step: a local action to the result screen, plus
 * pass-throughs to NavTemperatureTestDirections for popping the test graph and the global my-page
 * action; the private constructor leaves only the companion.
 */
package com.teltavan.ui.test.temperature

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teltavan.NavTemperatureTestDirections
import com.teltavan.R

class TemperatureTestFashionFragmentDirections private constructor() {
  companion object {
    fun actionTemperatureTestFashionToTemperatureTestResult(): NavDirections =
        ActionOnlyNavDirections(R.id.action_temperatureTestFashion_to_temperatureTestResult)

    fun actionNavTemperatureTestPop(): NavDirections =
        NavTemperatureTestDirections.actionNavTemperatureTestPop()

    fun actionGlobalMyPage(): NavDirections =
        NavTemperatureTestDirections.actionGlobalMyPage()
  }
}
