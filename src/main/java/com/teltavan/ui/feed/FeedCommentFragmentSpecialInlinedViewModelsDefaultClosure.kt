/*
 * Returns the captured fragment unchanged each time it is invoked.
 */
package com.teltavan.ui.feed

import androidx.fragment.app.Fragment

class FeedCommentFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
