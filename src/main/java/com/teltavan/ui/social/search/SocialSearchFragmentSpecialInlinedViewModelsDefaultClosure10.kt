/*
 * Picks a ViewModel factory: the resolved owner's default factory when that owner exposes one, and
 * otherwise the fragment's own default factory.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SocialSearchFragmentSpecialInlinedViewModelsDefaultClosure10(val fragment: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory {

        // Reading ownerDelegate.value runs the Lazy's initializer on first use; an owner that does
        // not implement HasDefaultViewModelProviderFactory yields null here, which selects the
        // fallback below.
        val factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
