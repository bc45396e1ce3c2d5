/*
 * Prefers extras from the given producer; when it is null, falls back to the back stack entry's
 * default extras, resolving the entry lazily.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class KioskColorTestToneFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
  private val extrasProducer: (() -> CreationExtras)?,
  private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: backStackEntryDelegate.value.defaultViewModelCreationExtras
}
