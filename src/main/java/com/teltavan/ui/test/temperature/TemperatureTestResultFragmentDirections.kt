/*
 * Builds the NavDirections that this result screen hands to a NavController. Only the
 * return-to-test action is made here from its own id with no arguments; the rest forward to
 * graph-level direction objects.
 */
package com.teltavan.ui.test.temperature

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.NavTemperatureTestDirections
import com.teltavan.R

class TemperatureTestResultFragmentDirections private constructor() {
  companion object {
    fun actionTemperatureTestResultToTemperatureTest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_temperatureTestResult_to_temperatureTest)

    fun actionNavTemperatureTestPop(): NavDirections =
        NavTemperatureTestDirections.actionNavTemperatureTestPop()

    fun actionGlobalMyPage(): NavDirections = NavTemperatureTestDirections.actionGlobalMyPage()

    /**
     * isFromBrand defaults to false when only a cosmetic id is given.
     */
    fun actionGlobalBeautyItemDetail(cosmeticId: String, isFromBrand: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId, isFromBrand)
  }
}
