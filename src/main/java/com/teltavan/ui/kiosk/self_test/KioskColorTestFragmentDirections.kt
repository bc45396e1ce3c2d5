/*
 * Builds the navigation directions for the color-test start screen: the action its start button
 * uses to reach the property screen, and the pop action from the shared graph directions.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavKioskColorTestDirections
import com.teltavan.R

class KioskColorTestFragmentDirections private constructor() {
  companion object {
    fun actionKioskColorTestToKioskColorTestProperty(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kioskColorTest_to_kioskColorTestProperty)

    fun actionNavColorTestPop(): NavDirections = NavKioskColorTestDirections.actionNavColorTestPop()
  }
}
