/*
 * Supplies creation extras for an activity-scoped view model, falling back to the host activity's
 * defaults.
 */
package com.teltavan.ui.sign

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // Caller-supplied extras win, and only a null producer reaches the activity fallback.
        extrasProducer?.invoke()?.let { return it }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
