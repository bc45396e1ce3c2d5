/*
 * Looks up the back-stack entry for a navigation graph id, whose ViewModel store scopes ViewModels
 * to that graph.
 */
package com.teltavan.ui.login

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class LoginFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(val fragment: Fragment, val navGraphId: Int) : () -> NavBackStackEntry {

    /**
     * getBackStackEntry throws IllegalArgumentException when that graph is not on the back stack.
     */
    override fun invoke() = fragment.findNavController().getBackStackEntry(navGraphId)
}
