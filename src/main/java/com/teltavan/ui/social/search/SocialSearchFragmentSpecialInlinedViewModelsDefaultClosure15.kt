/*
 * Prefers the lazily resolved owner's default ViewModel factory and falls back to the fragment's
 * default factory when the owner does not provide one.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SocialSearchFragmentSpecialInlinedViewModelsDefaultClosure15(val fragment: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing the Lazy's value resolves the owner; the safe cast yields null for an owner
        // that does not implement HasDefaultViewModelProviderFactory, and that null triggers the
        // fallback on the return line.
        val factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory

        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
