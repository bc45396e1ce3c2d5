package com.teltavan.ui.perfect

import androidx.fragment.app.Fragment

/**
 * Produces the same fragment for the created provider each time
 */
class FragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    /**
     * Returns the same instance on every call.
     */
    override fun invoke(): Fragment = fragment
}
