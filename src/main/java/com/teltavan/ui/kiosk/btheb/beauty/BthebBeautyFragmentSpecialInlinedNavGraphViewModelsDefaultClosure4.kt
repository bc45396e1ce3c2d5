package com.teltavan.ui.kiosk.btheb.beauty

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

// Supplies the nav graph back stack entry's default view model factory.
class BthebBeautyFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
  private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
  /**
   * Resolves the lazy entry on first call, so the graph must already be on the back stack.
   */
  override fun invoke(): ViewModelProvider.Factory =
      backStackEntryDelegate.value.defaultViewModelProviderFactory
}
