/*
 * Returns the host activity's ViewModelStore, so view models are shared across that activity's
 * fragments; requireActivity throws if detached.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class KioskColorTestToneFragmentSpecialInlinedActivityViewModelsDefaultClosure(
  private val fragment: Fragment,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
