/*
 * Returns the ViewModelStore of the lazily held owner; the Lazy resolves that owner the first time
 * value is read.
 */
package com.teltavan.ui.feed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PushFeedDetailFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore;
    }
}
