/*
 * Finds the back stack entry of the graph with navGraphId, which scopes ViewModels shared across
 * that graph; getBackStackEntry throws if that graph is not on the back stack.
 */
package com.teltavan.ui.test.temperature

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class TemperatureTestResultFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
