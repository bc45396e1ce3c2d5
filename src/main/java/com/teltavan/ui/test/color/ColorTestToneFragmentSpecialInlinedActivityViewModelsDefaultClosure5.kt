/*
 * Prefers extras from the given producer; when the producer is absent or yields null, it takes the
 * activity's default creation extras instead.
 */
package com.teltavan.ui.test.color

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ColorTestToneFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
    ) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
