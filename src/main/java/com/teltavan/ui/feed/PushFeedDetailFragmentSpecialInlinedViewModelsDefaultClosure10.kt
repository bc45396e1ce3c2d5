/*
 * Picks the ViewModel factory: it takes the lazily resolved owner, uses that owner's default
 * factory if it implements HasDefaultViewModelProviderFactory, and otherwise uses the fragment's
 * own default factory.
 */
package com.teltavan.ui.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PushFeedDetailFragmentSpecialInlinedViewModelsDefaultClosure10(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value makes the Lazy resolve the owner if it has not been read yet.
        val owner = ownerDelegate.value;
        var factory: HasDefaultViewModelProviderFactory? = (owner as? HasDefaultViewModelProviderFactory);
        var defaultFactory = factory?.defaultViewModelProviderFactory;
        return defaultFactory ?: fragment.defaultViewModelProviderFactory;
    }
}
