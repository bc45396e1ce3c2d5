/*
 * Finds the back stack entry for the graph navGraphId to scope view models to it; the
 * NavController throws if that entry is not on the back stack.
 */
package com.teltavan.ui.feed.write

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class FeedWriteFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
        private val fragment: Fragment,
        private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry =
            fragment.findNavController().getBackStackEntry(navGraphId)
}
