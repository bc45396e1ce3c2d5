/*
 * Returns creation extras for an activity-scoped view model, using the activity's defaults when
 * nothing better is supplied.
 */
package com.teltavan.ui.beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class BeautyFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The producer's extras are used only when it exists and returns non-null; otherwise the
        // activity's defaults apply.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
