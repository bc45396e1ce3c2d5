/*
 * Supplies two navigation actions without arguments from the temperature test graph: one pops out
 * of the test and one goes to the global myPage destination.
 */
package com.teltavan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavTemperatureTestDirections private constructor() {
    companion object {
        fun actionNavTemperatureTestPop(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_temperature_test_pop)

        fun actionGlobalMyPage(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_myPage)
    }
}
