/*
 * Returns the default ViewModelProvider.Factory of the back stack entry held by the Lazy,
 * resolving that entry on the first invoke if needed.
 */
package com.teltavan.ui.my_page.setting.my_review

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

internal class MyReviewsFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		return backStackEntryDelegate.value.defaultViewModelProviderFactory
	}
}
