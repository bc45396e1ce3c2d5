/*
 * Exposes the fragment it was built with as a function of no arguments.
 */
package com.teltavan.ui.home.magazine

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
