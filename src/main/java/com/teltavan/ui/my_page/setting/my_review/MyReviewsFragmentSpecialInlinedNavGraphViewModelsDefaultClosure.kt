/*
 * Looks up, on each call, the back stack entry for graph navGraphId through the fragment's
 * NavController, which throws if that graph is absent.
 */
package com.teltavan.ui.my_page.setting.my_review

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

internal class MyReviewsFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(private val fragment: Fragment, private val navGraphId: Int) : () -> NavBackStackEntry {
	override fun invoke(): NavBackStackEntry {
		return fragment.findNavController().getBackStackEntry(navGraphId)
	}
}
