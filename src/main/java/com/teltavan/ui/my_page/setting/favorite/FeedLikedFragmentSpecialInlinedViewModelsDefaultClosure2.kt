/*
 * Forwards each call to the wrapped owner producer and returns its result, adding no caching or
 * checks.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.lifecycle.ViewModelStoreOwner

class FeedLikedFragmentSpecialInlinedViewModelsDefaultClosure2
(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
