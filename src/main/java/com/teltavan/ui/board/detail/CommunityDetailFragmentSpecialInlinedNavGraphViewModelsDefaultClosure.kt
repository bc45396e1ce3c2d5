/*
 * Looks up, at each call, the back stack entry with id navGraphId through the fragment's
 * NavController; getBackStackEntry throws IllegalArgumentException when none is present.
 */
package com.teltavan.ui.board.detail

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class CommunityDetailFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {

    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
