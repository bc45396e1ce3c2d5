/*
 * Returns the ViewModelStore of the owner held in the Lazy, resolving that owner on first use.
 */
package com.teltavan.ui.social.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreFromOwnerLazy(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
