/*
 * Returns the captured fragment itself on every invoke, with no lookup or copy.
 */
package com.teltavan.ui.feed

import androidx.fragment.app.Fragment

class PushFeedDetailFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment;
    }
}
