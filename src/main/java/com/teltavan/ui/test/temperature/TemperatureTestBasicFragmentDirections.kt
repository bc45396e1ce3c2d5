/*
 * Builds the NavDirections that the basic temperature test screen navigates with; the private
 * constructor leaves the companion functions as the only entry points.
 */
package com.teltavan.ui.test.temperature

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavTemperatureTestDirections
import com.teltavan.R

class TemperatureTestBasicFragmentDirections private constructor() {
    companion object {
        fun actionTemperatureTestBasicToTemperatureTestFashion(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_temperatureTestBasic_to_temperatureTestFashion)
        }

        /**
         * The pop and my-page actions are not built here but handed on to the enclosing graph's
         * NavTemperatureTestDirections, so both screens share one definition.
         */
        fun actionNavTemperatureTestPop(): NavDirections {
            return NavTemperatureTestDirections.actionNavTemperatureTestPop()
        }

        fun actionGlobalMyPage(): NavDirections {
            return NavTemperatureTestDirections.actionGlobalMyPage()
        }
    }
}
