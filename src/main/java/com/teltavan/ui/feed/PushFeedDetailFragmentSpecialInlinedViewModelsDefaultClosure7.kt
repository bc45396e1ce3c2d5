/*
 * Calls ownerProducer on every invocation and returns its result; nothing is cached here.
 */
package com.teltavan.ui.feed

import androidx.lifecycle.ViewModelStoreOwner

class PushFeedDetailFragmentSpecialInlinedViewModelsDefaultClosure7(
        private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
