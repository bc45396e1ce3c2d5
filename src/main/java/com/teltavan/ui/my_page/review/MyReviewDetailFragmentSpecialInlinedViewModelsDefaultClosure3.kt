/*
 * Returns the lazily resolved owner's ViewModelStore; the first call resolves the owner, and later
 * ones reuse it.
 */
package com.teltavan.ui.my_page.review

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MyReviewDetailFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore
        = ownerDelegate.value.viewModelStore
}
