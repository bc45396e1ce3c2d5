/*
 * Looks up the back stack entry for navGraphId. getBackStackEntry throws IllegalArgumentException
 * if that graph is not on the back stack, so invoke it only while the graph is there.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class HelpfulReviewFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    private val navGraphId: Int
) : Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(navGraphId)
}
