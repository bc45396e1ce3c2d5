package com.teltavan.ui.kiosk.btheb.beauty

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

// Supplies creation extras, falling back to the nav graph back stack entry's defaults.
class BthebBeautyFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
  private val extrasProducer: (() -> CreationExtras)?,
  private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
  /**
   * An explicit extras producer always wins; the back stack entry is only resolved when none is
   * given.
   */
  override fun invoke(): CreationExtras {
    // Reading value forces the lazy entry, so this must run after the nav graph is on the back
    // stack.
    return extrasProducer?.invoke() ?: backStackEntryDelegate.value.defaultViewModelCreationExtras
  }
}
