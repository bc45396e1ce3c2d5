/*
 * Resolves the fragment's back stack entry for the given navigation graph id through its
 * NavController.
 */
package com.teltavan.ui.ai_profile

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class AiProfilePhotoSelectorFragmentSpecialInlinedNavGraphViewModelsDefaultClosure( private val fragment: Fragment, private val navGraphId: Int) : () -> NavBackStackEntry {
    /**
     * Throws IllegalArgumentException when that graph is not on the back stack.
     */
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
