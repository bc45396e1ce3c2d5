/*
 * Picks the ViewModel factory for an owner that is resolved lazily, only when invoke runs.
 */
package com.teltavan.ui.request_beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default ViewModel factory, falling back to the fragment's default factory.
 */
class RequestBeautiesFragmentSpecialInlinedViewModelsDefaultClosure5(internal val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val store = ownerDelegate.value
        // An owner with defaults supplies its own factory, and the elvis falls back to the
        // fragment's factory if that comes back null. Any other owner always gets the fragment's
        // factory.
        return if (store is HasDefaultViewModelProviderFactory) {
            (store.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory)
        } else {
            fragment.defaultViewModelProviderFactory
        }

    }
}
