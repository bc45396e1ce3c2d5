/*
 * On each call, looks up the back stack entry for the given navigation graph through the
 * fragment's nav controller. The lookup throws if that graph is not on the back stack.
 */
package com.teltavan.ui.login

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

internal class NavGraphBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(navGraphId)
}
