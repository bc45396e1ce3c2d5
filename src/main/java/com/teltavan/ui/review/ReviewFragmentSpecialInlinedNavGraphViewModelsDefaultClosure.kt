/*
 * Finds the back stack entry for the graph id through the fragment's NavController, which throws
 * if that destination is not on the stack.
 */
package com.teltavan.ui.review

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class ReviewFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
