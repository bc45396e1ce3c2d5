/*
 * A no-argument producer that returns the fragment it was given on every call.
 */
package com.teltavan.ui.test.color

import androidx.fragment.app.Fragment

class RecommendContentsDetailFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
