/*
 * Supplies CreationExtras for an activity-scoped ViewModel lookup.
 */
package com.teltavan.ui.social

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SocialReportFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The caller's extrasProducer wins when it is given. Otherwise requireActivity throws
        // IllegalStateException if the fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
