/*
 * Returns the view model store scoped to a back stack entry, resolving that entry through the lazy
 * delegate at call time.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class KioskColorTestToneFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
  private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = backStackEntryDelegate.value.viewModelStore
}
