package com.teltavan.ui.request_beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for an activity-scoped ViewModel: the producer's extras if given,
 * otherwise the activity's default creation extras.
 */
class RequestBeautiesFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (() -> CreationExtras)?, internal val fragment: Fragment) : () -> CreationExtras {
    /**
     * Resolved on each call, so requireActivity throws if the fragment is not attached to an
     * activity at that moment.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
