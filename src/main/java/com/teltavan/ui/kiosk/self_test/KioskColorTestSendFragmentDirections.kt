/*
 * Supplies the send screen's navigation actions; the private constructor leaves the companion
 * functions as the only entry points.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teltavan.NavKioskColorTestDirections
import com.teltavan.R

class KioskColorTestSendFragmentDirections private constructor() {
  companion object {
    fun actionNavColorTestPop(): NavDirections = NavKioskColorTestDirections.actionNavColorTestPop()

    /**
     * Carries no arguments, so the destination receives an empty argument bundle.
     */
    fun actionKioskColorTestSendToKiostColorTest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kioskColorTestSend_to_kiostColorTest)
  }
}
