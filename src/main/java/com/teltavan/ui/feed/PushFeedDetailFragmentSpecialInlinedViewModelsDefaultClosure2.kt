/*
 * Calls the given owner producer on each invoke and returns whatever ViewModelStoreOwner it
 * yields, without caching the result.
 */
package com.teltavan.ui.feed

import androidx.lifecycle.ViewModelStoreOwner

class PushFeedDetailFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke();
    }
}
