/*
 * A function object that returns the fragment it was given each time it is invoked.
 */
package com.teltavan.ui.beauty.review

import androidx.fragment.app.Fragment

class BeautyReviewWriteFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
