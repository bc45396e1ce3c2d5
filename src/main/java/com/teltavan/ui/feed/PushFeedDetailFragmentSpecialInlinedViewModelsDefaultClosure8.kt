package com.teltavan.ui.feed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Produces the ViewModelStore of the lazily resolved owner.
 */
class PushFeedDetailFragmentSpecialInlinedViewModelsDefaultClosure8(
         private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Resolves the lazy owner on first access. The store is then read fresh from that same owner
     * each time.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
