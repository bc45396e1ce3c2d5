/*
 * Returns the lazily resolved owner's ViewModelStore; the first call forces ownerDelegate, and
 * later calls reuse that owner.
 */
package com.teltavan.ui.social.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>): () -> ViewModelStore  {
    override fun invoke(): ViewModelStore
    {
                return ownerDelegate.value.viewModelStore

    }
}
