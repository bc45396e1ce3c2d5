/*
 * Finds the back stack entry for navGraphId through the fragment's NavController;
 * getBackStackEntry throws IllegalArgumentException if that destination is not on the back stack.
 */
package com.teltavan.ui.board

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

internal class NavGraphBackStackEntryProducer(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
