/*
 * Returns the fragment's back stack entry for navGraphId, which scopes view models shared across
 * that graph. It throws if that id is not on the back stack.
 */
package com.teltavan.ui.sign

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class SignUpProfileFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(navGraphId)

}
