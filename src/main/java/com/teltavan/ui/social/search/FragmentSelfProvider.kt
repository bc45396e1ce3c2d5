/*
 * Returns the fragment it was built with on every call.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment

private class FragmentSelfProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
