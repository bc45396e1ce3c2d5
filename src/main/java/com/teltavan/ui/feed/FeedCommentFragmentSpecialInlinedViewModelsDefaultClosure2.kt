/*
 * Wraps an owner producer and calls it again on every invocation, without caching the returned
 * owner.
 */
package com.teltavan.ui.feed

import androidx.lifecycle.ViewModelStoreOwner

class FeedCommentFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
