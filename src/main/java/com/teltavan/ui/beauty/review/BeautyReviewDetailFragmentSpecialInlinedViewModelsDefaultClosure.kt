/*
 * Always returns the fragment it was constructed with, unchanged.
 */
package com.teltavan.ui.beauty.review

import androidx.fragment.app.Fragment

class BeautyReviewDetailFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
