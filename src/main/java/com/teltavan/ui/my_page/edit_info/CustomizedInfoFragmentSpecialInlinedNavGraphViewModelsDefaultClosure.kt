/*
 * Looks up the back stack entry for graph navGraphId through the fragment's NavController;
 * getBackStackEntry throws IllegalArgumentException when that graph is not on the back stack.
 */
package com.teltavan.ui.my_page.edit_info

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class CustomizedInfoFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
