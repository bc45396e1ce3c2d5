/*
 * Returns the store of the lazily resolved owner. The first read of value runs the lazy
 * initializer, and later reads reuse that owner.
 */
package com.teltavan.ui.beauty.review

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BeautyReviewDetailFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
