/*
 * Looks up the back stack entry for the given graph ID; the navigation library throws
 * IllegalArgumentException if that graph isn't on the back stack.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class KioskColorTestToneFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
  private val fragment: Fragment,
  private val navGraphId: Int,
) : () -> NavBackStackEntry {
  override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
