/*
 * Wraps a fixed fragment as a producer that always returns that same fragment.
 */
package com.teltavan.ui.other_user

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
