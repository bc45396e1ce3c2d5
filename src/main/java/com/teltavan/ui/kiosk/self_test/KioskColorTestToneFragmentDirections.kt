/*
 * Supplies the tone screen's navigation actions: a pop shared with the graph, and an argument-free
 * move to the QR destination.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teltavan.NavKioskColorTestDirections
import com.teltavan.R

class KioskColorTestToneFragmentDirections private constructor() {
  companion object {
    /**
     * Reuses the graph-level action instead of defining a separate one.
     */
    fun actionNavColorTestPop(): NavDirections = NavKioskColorTestDirections.actionNavColorTestPop()

    fun actionKioskColorTestToneToKioskColorTestQr(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kioskColorTestTone_to_kioskColorTestQr)
  }
}
