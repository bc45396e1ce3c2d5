package com.teltavan.ui.beauty.detail

import androidx.lifecycle.ViewModelStoreOwner

// Produces the ViewModelStoreOwner from the given owner producer.
class BeautyDetailFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Calls the producer on every invocation, so any caching of the owner is left to the
        // caller.
        return ownerProducer()
    }
}
