/*
 * Returns the host activity's default view model factory, read at each call, so it fails if the
 * fragment is detached.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class KioskColorTestToneFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
  private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
