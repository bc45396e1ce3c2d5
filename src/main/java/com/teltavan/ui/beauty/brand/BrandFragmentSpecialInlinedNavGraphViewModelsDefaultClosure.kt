/*
 * Resolves the back stack entry for navGraphId through the fragment's NavController, and
 * getBackStackEntry throws if that destination is not on the back stack.
 */
package com.teltavan.ui.beauty.brand

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class BrandFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(private val fragment: Fragment, private val navGraphId: Int) : Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }

}
