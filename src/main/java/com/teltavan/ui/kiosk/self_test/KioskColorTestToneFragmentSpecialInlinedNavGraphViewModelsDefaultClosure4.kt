/*
 * Returns the back stack entry's default view model factory, resolving the entry through the lazy
 * delegate on each call.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class KioskColorTestToneFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
  private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = backStackEntryDelegate.value.defaultViewModelProviderFactory
}
