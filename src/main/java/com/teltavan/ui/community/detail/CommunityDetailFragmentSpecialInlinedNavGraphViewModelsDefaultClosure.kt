/*
 * Finds the back stack entry for navGraphId in the fragment's NavController; getBackStackEntry
 * throws IllegalArgumentException when that destination is not on the back stack.
 */
package com.teltavan.ui.community.detail

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class CommunityDetailFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
