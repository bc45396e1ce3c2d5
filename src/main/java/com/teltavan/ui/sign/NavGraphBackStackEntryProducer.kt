/*
 * Finds the back stack entry for navGraphId through the fragment's NavController, and throws if
 * that destination is not on the back stack.
 */
package com.teltavan.ui.sign

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryProducer(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override operator fun invoke() = fragment.findNavController().getBackStackEntry(navGraphId)
}
