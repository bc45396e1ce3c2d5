/*
 * Calls the wrapped owner producer on every invocation; no owner is cached here.
 */
package com.teltavan.ui.my_page.review

import androidx.lifecycle.ViewModelStoreOwner

class MyReviewDetailFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner
        = ownerProducer()
}
