/*
 * Calls the given owner producer again on each invocation and returns whatever owner it yields,
 * without caching.
 */
package com.teltavan.ui.feed

import androidx.lifecycle.ViewModelStoreOwner

class FeedEditFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
