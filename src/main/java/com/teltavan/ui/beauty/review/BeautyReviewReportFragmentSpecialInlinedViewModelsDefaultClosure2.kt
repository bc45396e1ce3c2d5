/*
 * Returns the owner by calling the supplied producer again on each invoke, with no caching here.
 */
package com.teltavan.ui.beauty.review

import androidx.lifecycle.ViewModelStoreOwner

class BeautyReviewReportFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
