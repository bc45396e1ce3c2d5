/*
 * Invokes the given producer and casts the result to ViewModelStoreOwner; any other result type
 * throws ClassCastException.
 */
package com.teltavan.ui.beauty.review

import androidx.lifecycle.ViewModelStoreOwner

class BeautyReviewWriteFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
