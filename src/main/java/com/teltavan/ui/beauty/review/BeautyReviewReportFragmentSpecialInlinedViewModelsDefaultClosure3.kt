/*
 * Yields the ViewModelStore of the owner held in a Lazy. Reading ownerDelegate.value resolves that
 * owner only when the store is requested.
 */
package com.teltavan.ui.beauty.review

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class BeautyReviewReportFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        return owner.viewModelStore
    }
}
