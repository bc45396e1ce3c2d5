package com.teltavan.ui.beauty.review

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the default owner for the viewModels delegate
class BeautyReviewReportFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> Fragment {
    /**
     * Returns the same fragment on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
