/*
 * Looks up the back stack entry for navGraphId through the fragment's NavController on every call.
 * getBackStackEntry throws IllegalArgumentException when that destination is not on the back
 * stack.
 */
package com.teltavan.ui.request_beauty

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class RequestBeautiesAllFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(private val fragment: Fragment,
                                     private val navGraphId: Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(navGraphId)
}
