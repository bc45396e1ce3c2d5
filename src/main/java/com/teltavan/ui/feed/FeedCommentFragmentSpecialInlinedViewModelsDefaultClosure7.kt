/*
 * Calls the stored owner producer on every invocation, with no caching, and returns its owner.
 */
package com.teltavan.ui.feed

import androidx.lifecycle.ViewModelStoreOwner

class FeedCommentFragmentSpecialInlinedViewModelsDefaultClosure7(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
