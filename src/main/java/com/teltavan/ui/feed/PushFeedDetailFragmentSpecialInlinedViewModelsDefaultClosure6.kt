/*
 * Returns the same fragment it was given on every invocation.
 */
package com.teltavan.ui.feed

import androidx.fragment.app.Fragment

class PushFeedDetailFragmentSpecialInlinedViewModelsDefaultClosure6(
        private val fragment: Fragment,

        ) : () -> Fragment {
    override fun invoke() = fragment
}
