package com.teltavan.ui.kiosk.btheb

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Provides the back stack entry of the navigation graph
 *
 * @property fragment (Fragment)
 * @property navGraphId (Int)
 */
class BthebResultFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(private val fragment: Fragment, private val navGraphId: Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // Throws if navGraphId is not on the back stack, so resolve it only while the graph is
        // active.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
