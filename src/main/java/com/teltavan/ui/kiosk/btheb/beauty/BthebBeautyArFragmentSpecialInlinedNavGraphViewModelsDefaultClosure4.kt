/*
 * Returns the back stack entry's default ViewModelProvider.Factory, resolving the lazy entry when
 * this is first called.
 */
package com.teltavan.ui.kiosk.btheb.beauty

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class BthebBeautyArFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
  private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory = backStackEntry.value.defaultViewModelProviderFactory
}
