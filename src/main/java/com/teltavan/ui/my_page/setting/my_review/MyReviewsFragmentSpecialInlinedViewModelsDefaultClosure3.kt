/*
 * Returns the ViewModelStore of the owner held by the Lazy, resolving that owner on the first
 * invoke only.
 */
package com.teltavan.ui.my_page.setting.my_review

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class MyReviewsFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		return ownerDelegate.value.viewModelStore
	}
}
