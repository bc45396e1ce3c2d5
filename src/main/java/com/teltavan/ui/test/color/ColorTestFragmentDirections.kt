/*
 * Supplies NavDirections for the color test home: action-only directions to the photo test and
 * property steps, plus pop and global temperature-test directions forwarded to
 * NavColorTestDirections, the same as on the chroma step.
 */
package com.teltavan.ui.test.color

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teltavan.NavColorTestDirections
import com.teltavan.R

class ColorTestFragmentDirections private constructor() {
  companion object {
    fun actionColorTestToPhotoTest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_colorTest_to_photoTest)

    fun actionColorTestToColorTestProperty(): NavDirections =
        ActionOnlyNavDirections(R.id.action_colorTest_to_colorTestProperty)

    fun actionNavColorTestPop(): NavDirections = NavColorTestDirections.actionNavColorTestPop()

    fun actionGlobalNavTemperatureTest(): NavDirections =
        NavColorTestDirections.actionGlobalNavTemperatureTest()
  }
}
