/*
 * Forwards each call to the wrapped owner producer, calling it again every time rather than
 * caching the owner.
 */
package com.teltavan.ui.test.color

import androidx.lifecycle.ViewModelStoreOwner

class RecommendContentsDetailFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
