/*
 * Chooses CreationExtras from the optional producer when it gives a non-null value, falling back
 * to the activity's default extras.
 */
package com.teltavan.ui.home.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class NotificationFragmentSpecialInlinedActivityViewModelsDefaultClosure8(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // When the producer is null, nothing is called and the fallback is used.
        if (extras != null) return extras
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
