/*
 * Yields the captured fragment unchanged, so it can serve as a lazily called owner producer.
 */
package com.teltavan.ui.feed

import androidx.fragment.app.Fragment

class FeedEditFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
