/*
 * Supplies navigation directions out of the brightness step, either forward to the chroma step or
 * back out of the color-test graph.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavKioskColorTestDirections
import com.teltavan.R

class KioskColorTestBrightnessFragmentDirections private constructor() {
  public companion object {
    /**
     * Reuses the graph-level pop action rather than declaring its own id here.
     */
    public fun actionNavColorTestPop(): NavDirections = NavKioskColorTestDirections.actionNavColorTestPop()

    public fun actionKioskColorTestBrightnessToKioskColorTestChroma(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kioskColorTestBrightness_to_kioskColorTestChroma)
  }
}
