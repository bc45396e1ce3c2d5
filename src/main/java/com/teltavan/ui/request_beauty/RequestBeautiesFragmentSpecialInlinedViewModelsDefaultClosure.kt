package com.teltavan.ui.request_beauty

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the ViewModel store owner.
 */
class RequestBeautiesFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the fragment so ViewModels are scoped to this fragment's store.
     */
    override fun invoke(): Fragment {
        return this.fragment
    }
}
