/*
 * Resolves the back stack entry for navGraphId through the fragment's NavController;
 * getBackStackEntry throws if that destination is not on the back stack.
 */
package com.teltavan.ui.other_user

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

internal class OtherUserReviewTabFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    @IdRes private val navGraphId: Int
) : () -> NavBackStackEntry {
    override operator fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
