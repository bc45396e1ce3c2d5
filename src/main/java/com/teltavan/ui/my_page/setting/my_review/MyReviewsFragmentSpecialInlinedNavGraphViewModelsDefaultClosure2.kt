/*
 * Returns the ViewModelStore of the back stack entry held by the Lazy, resolving that entry on the
 * first invoke rather than at construction.
 */
package com.teltavan.ui.my_page.setting.my_review

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

internal class MyReviewsFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		return backStackEntryDelegate.value.viewModelStore
	}
}
