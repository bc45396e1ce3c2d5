/*
 * Builds the navigation actions for the tone step of the color test. One action leads to the
 * result screen, and the pop and global temperature-test actions are passed through from the
 * NavColorTestDirections helpers.
 */
package com.teltavan.ui.test.color

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavColorTestDirections
import com.teltavan.R

class ColorTestToneFragmentDirections private constructor() {
    companion object {
        fun actionColorTestToneToColorTestResult(): NavDirections =
            ActionOnlyNavDirections(R.id.action_colorTestTone_to_colorTestResult)

        fun actionNavColorTestPop(): NavDirections = NavColorTestDirections.actionNavColorTestPop()

        fun actionGlobalNavTemperatureTest(): NavDirections =
            NavColorTestDirections.actionGlobalNavTemperatureTest()
    }
}
