/*
 * Supplies NavDirections for the temperature test intro: a local action to the tone-choice step,
 * plus pass-throughs to NavTemperatureTestDirections for popping the test graph and opening my
 * page.
 */
package com.teltavan.ui.test.temperature

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teltavan.NavTemperatureTestDirections
import com.teltavan.R

class TemperatureTestFragmentDirections private constructor() {
  companion object {
    fun actionTemperatureTestToTemperatureTestToneChoice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_temperatureTest_to_temperatureTestToneChoice)

    fun actionNavTemperatureTestPop(): NavDirections =
        NavTemperatureTestDirections.actionNavTemperatureTestPop()

    fun actionGlobalMyPage(): NavDirections =
        NavTemperatureTestDirections.actionGlobalMyPage()
  }
}
