/*
 * Looks up the back stack entry of the graph with the given id; getBackStackEntry throws
 * IllegalArgumentException when that graph is not on the back stack.
 */
package com.teltavan.ui.kiosk.btheb.beauty

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class BthebBeautyArFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {

  override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
