/*
 * Wraps a fixed fragment as a function that returns it on every call.
 */
package com.teltavan.ui.login

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
