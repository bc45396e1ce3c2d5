/*
 * Implements a zero-argument function that yields the ViewModelProvider.Factory used to build a
 * lazily created view model. The owner is resolved through its Lazy delegate.
 */
package com.teltavan.ui.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Supplies the owner's default factory, falling back to the fragment's own default factory.
class FeedEditFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the owner on first use, and later calls reuse the
        // same owner. An owner without a default factory falls back to the fragment's
        // defaultViewModelProviderFactory.
        return ownerDelegate.value.let { viewModelStoreOwner ->
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
                viewModelStoreOwner.defaultViewModelProviderFactory
            else fragment.defaultViewModelProviderFactory
        }
    }
}
