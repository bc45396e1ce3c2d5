/*
 * Owner producer that returns the fragment itself, scoping view models to this fragment.
 */
package com.teltavan.ui.my_page.review

import androidx.fragment.app.Fragment

class MyReviewDetailFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment
        = fragment
}
