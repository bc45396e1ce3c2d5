/*
 * Finds the back stack entry for the navigation graph with the given ID. getBackStackEntry throws
 * IllegalArgumentException when no entry with that ID is on the current back stack.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class EditProfileFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    @IdRes private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(navGraphId)
}
