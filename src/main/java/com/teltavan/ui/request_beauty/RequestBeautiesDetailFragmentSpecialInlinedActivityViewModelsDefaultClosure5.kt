package com.teltavan.ui.request_beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class RequestBeautiesDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    // Falls back to the activity's default extras when no producer result is available
    override fun invoke(): CreationExtras {
        // The producer is optional; a null producer uses the activity's default creation extras.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
