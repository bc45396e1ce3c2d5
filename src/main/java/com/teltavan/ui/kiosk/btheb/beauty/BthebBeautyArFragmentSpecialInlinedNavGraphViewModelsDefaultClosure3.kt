/*
 * Returns the producer's extras when a producer exists and yields non-null; otherwise it returns
 * the back stack entry's default extras, resolving the lazy entry only in that case.
 */
package com.teltavan.ui.kiosk.btheb.beauty

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class BthebBeautyArFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras =
    (extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras)
}
