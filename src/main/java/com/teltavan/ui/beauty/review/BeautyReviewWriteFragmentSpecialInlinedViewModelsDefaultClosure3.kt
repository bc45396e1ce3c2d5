/*
 * Returns the lazily held owner's ViewModelStore; reading ownerLazy.value here creates the owner
 * if it does not exist yet.
 */
package com.teltavan.ui.beauty.review

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BeautyReviewWriteFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
