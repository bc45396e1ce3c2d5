/*
 * Returns the wrapped fragment on every call, wherever a producer of a fragment is expected.
 */
package com.teltavan.ui.request_beauty.comment

import androidx.fragment.app.Fragment

class RequestBeautiesCommentEditOwnerFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
