/*
 * Wraps a fragment as a no-argument function that always returns that same instance.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import androidx.fragment.app.Fragment

class HelpfulReviewFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
