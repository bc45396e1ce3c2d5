/*
 * Returns the same fragment on every call, fitting any slot that expects a () -> Fragment, such as
 * an owner producer.
 */
package com.teltavan.ui.other_user

import androidx.fragment.app.Fragment

class OtherUserFeedTabFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
