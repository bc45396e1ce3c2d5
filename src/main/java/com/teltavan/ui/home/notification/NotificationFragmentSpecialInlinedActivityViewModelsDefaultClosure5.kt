/*
 * Picks CreationExtras: the optional producer's result when it is non-null, else the host
 * activity's default extras.
 */
package com.teltavan.ui.home.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class NotificationFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // requireActivity in this fallback throws if the fragment has no activity.
        if (extras != null) return extras
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
