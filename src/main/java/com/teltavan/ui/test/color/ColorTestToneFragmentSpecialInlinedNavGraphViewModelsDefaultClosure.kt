/*
 * Finds the back stack entry for navGraphId through the fragment's NavController;
 * getBackStackEntry throws IllegalArgumentException when that graph is not on the back stack.
 */
package com.teltavan.ui.test.color

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class ColorTestToneFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override operator fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
