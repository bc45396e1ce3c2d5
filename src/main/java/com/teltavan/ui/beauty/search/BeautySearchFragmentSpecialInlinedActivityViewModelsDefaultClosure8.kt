package com.teltavan.ui.beauty.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Obtain the default CreationExtras based on a [Fragment]'s activity,
 * unless the given producer supplies them.
 */
class BeautySearchFragmentSpecialInlinedActivityViewModelsDefaultClosure8(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null result from the producer falls back to the activity's default extras.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // requireActivity throws when the fragment is detached, so call this only while attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
