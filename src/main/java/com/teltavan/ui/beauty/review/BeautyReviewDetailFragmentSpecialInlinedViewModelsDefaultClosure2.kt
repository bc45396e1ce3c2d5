/*
 * Calls the owner producer and casts its result. A result that is not a ViewModelStoreOwner throws
 * ClassCastException.
 */
package com.teltavan.ui.beauty.review

import androidx.lifecycle.ViewModelStoreOwner

class BeautyReviewDetailFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
