/*
 * Returns the ViewModelStore of the lazily resolved back stack entry, so view models kept there
 * live as long as that entry.
 */
package com.teltavan.ui.kiosk.btheb.beauty

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class BthebBeautyArFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
  private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
