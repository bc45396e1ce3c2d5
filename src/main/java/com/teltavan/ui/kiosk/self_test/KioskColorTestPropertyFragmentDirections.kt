/*
 * Supplies the navigation actions this fragment uses, as companion functions on a class that
 * cannot be instantiated.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavKioskColorTestDirections
import com.teltavan.R

public class KioskColorTestPropertyFragmentDirections private constructor() {
  public companion object {
    /**
     * Carries only the action id, with no arguments.
     */
    public fun actionKioskColorTestPropertyToKioskColorTestBrightness(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kioskColorTestProperty_to_kioskColorTestBrightness)

    /**
     * Delegates to the action defined on the color-test graph itself.
     */
    public fun actionNavColorTestPop(): NavDirections =
        NavKioskColorTestDirections.actionNavColorTestPop()
  }
}
