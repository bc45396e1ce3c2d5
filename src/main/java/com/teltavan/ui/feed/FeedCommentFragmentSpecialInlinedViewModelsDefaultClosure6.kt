/*
 * Returns the fragment it was constructed with, unchanged, on every invocation.
 */
package com.teltavan.ui.feed

import androidx.fragment.app.Fragment

class FeedCommentFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
