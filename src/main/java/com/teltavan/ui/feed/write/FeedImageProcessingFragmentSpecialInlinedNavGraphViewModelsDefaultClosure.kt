/*
 * On each call, returns the back-stack entry for one navigation graph ID, found through the
 * fragment's NavController.
 */
package com.teltavan.ui.feed.write

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class FeedImageProcessingFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {

    override fun invoke(): NavBackStackEntry {
        // getBackStackEntry throws IllegalArgumentException if no destination with this ID is on
        // the back stack.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
