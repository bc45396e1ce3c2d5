/*
 * Gives the ViewModelStore of the lazily held owner, and the owner is resolved only when invoke
 * first runs.
 */
package com.teltavan.ui.social.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOfOwnerLazy(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
