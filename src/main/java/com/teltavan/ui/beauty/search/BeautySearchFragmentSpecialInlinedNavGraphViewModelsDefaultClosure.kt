package com.teltavan.ui.beauty.search

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Obtains the NavController's back stack entry for the given navigation graph.
 */
class BeautySearchFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // getBackStackEntry throws if navGraphId is not on the back stack, so the graph must
        // already be navigated into.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
