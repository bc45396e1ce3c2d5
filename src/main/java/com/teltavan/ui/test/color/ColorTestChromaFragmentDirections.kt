/*
 * Supplies NavDirections for leaving the chroma step: one action-only direction to the tone step,
 * plus pop and global temperature-test directions forwarded unchanged to NavColorTestDirections so
 * they match the graph-level actions.
 */
package com.teltavan.ui.test.color

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teltavan.NavColorTestDirections
import com.teltavan.R

class ColorTestChromaFragmentDirections private constructor() {
  companion object {
    fun actionColorTestChromaToColorTestTone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_colorTestChroma_to_colorTestTone)

    fun actionNavColorTestPop(): NavDirections = NavColorTestDirections.actionNavColorTestPop()

    fun actionGlobalNavTemperatureTest(): NavDirections =
        NavColorTestDirections.actionGlobalNavTemperatureTest()
  }
}
