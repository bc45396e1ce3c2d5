/*
 * Always returns the fragment passed in at construction, unchanged.
 */
package com.teltavan.ui.other_user

import androidx.fragment.app.Fragment

internal class OtherUserReviewTabFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
