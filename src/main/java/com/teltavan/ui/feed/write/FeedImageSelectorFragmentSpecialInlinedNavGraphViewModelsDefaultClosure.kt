/*
 * Finds the back stack entry for navGraphId, which scopes view models to that graph;
 * getBackStackEntry throws when that graph isn't on the back stack.
 */
package com.teltavan.ui.feed.write

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class FeedImageSelectorFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment, private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(navGraphId)
}
