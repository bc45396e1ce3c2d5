/*
 * Construction only stores the two references, and the owner is resolved only when invoke runs.
 */
package com.teltavan.ui.my_page.test.color

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default ViewModelProvider.Factory, falling back to the fragment's
 * default factory when the owner has none.
 */
class MyPageColorTestResultFragmentSpecialInlinedViewModelsDefaultClosure5 : () -> ViewModelProvider.Factory {

    private val fragment: Fragment
    private val ownerDelegate: Lazy<ViewModelStoreOwner>

    constructor(fragment: Fragment, ownerDelegate: Lazy<ViewModelStoreOwner>) {
        this.fragment = fragment
        this.ownerDelegate = ownerDelegate
    }

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the lazy owner on the first call and reuses that same owner after
        // that.
        val owner = ownerDelegate.value
        // If the owner lacks HasDefaultViewModelProviderFactory, the safe cast gives null and the
        // fragment's factory is used.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
