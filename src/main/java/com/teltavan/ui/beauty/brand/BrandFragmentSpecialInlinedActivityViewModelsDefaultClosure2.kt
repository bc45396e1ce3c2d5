/*
 * Returns the extras from extrasProducer when one is given, and otherwise the host activity's
 * default creation extras, which needs the fragment to be attached.
 */
package com.teltavan.ui.beauty.brand

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class BrandFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
