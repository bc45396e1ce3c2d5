/*
 * A lambda that returns the wrapped fragment itself, unchanged, each time it is invoked.
 */
package com.teltavan.ui.home.recommend_contents.detail

import androidx.fragment.app.Fragment

class RecommendContentDetailFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
