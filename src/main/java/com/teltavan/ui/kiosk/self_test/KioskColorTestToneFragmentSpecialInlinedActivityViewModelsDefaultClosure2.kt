/*
 * Yields extras from the given producer when present, else the host activity's defaults;
 * requireActivity throws when the fragment is unattached.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class KioskColorTestToneFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
