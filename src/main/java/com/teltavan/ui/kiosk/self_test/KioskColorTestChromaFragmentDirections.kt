/*
 * Builds the navigation directions for the chroma color-test screen: a forward action to the tone
 * screen and a pop action for the color-test graph.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavKioskColorTestDirections
import com.teltavan.R

class KioskColorTestChromaFragmentDirections private constructor() {
  companion object {
    fun actionKioskColorTestChromaToKioskColorTestTone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kioskColorTestChroma_to_kioskColorTestTone)

    /**
     * Delegates to the graph-level directions, so every screen in this graph uses the same pop
     * action.
     */
    fun actionNavColorTestPop(): NavDirections = NavKioskColorTestDirections.actionNavColorTestPop()
  }
}
