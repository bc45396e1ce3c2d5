/*
 * Finds, on each invocation, the back stack entry for navGraphId through the fragment's
 * NavController.
 */
package com.teltavan.ui.community

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryProducer(
    private val fragment: Fragment,
    private val navGraphId: Int
) : Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry {
        // Throws if that graph is not currently on the back stack.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
