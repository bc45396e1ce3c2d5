package com.teltavan.ui.perfect

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner produced by the given owner producer.
 */
class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    /**
     * Calls the producer on each invocation; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
