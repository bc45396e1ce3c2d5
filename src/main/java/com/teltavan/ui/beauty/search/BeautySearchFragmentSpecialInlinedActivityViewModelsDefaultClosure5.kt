package com.teltavan.ui.beauty.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Obtain the default CreationExtras based on a [Fragment]'s activity,
 * unless the given producer supplies them.
 */
class BeautySearchFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that returns null is treated like no producer, so the activity's extras are
        // used instead.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // requireActivity throws if the fragment is not attached, so this must only run after
        // attachment.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
