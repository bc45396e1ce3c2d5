/*
 * Looks up the back stack entry for the given graph id from the fragment's NavController on each
 * invoke.
 */
package com.teltavan.ui.home.afterservice

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryProvider(private val fragment: Fragment, private val navGraphId: Int) : () -> NavBackStackEntry {
    /**
     * getBackStackEntry throws when that id is not on the back stack.
     */
    override fun invoke() = fragment.findNavController().getBackStackEntry(navGraphId)
}
