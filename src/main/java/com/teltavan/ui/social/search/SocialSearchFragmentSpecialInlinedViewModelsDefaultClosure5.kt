/*
 * Returns the owner's default ViewModel factory when the resolved owner implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's default factory.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SocialSearchFragmentSpecialInlinedViewModelsDefaultClosure5(val fragment: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory {
        // The first read of ownerDelegate.value runs the Lazy's initializer; for an owner that
        // does not implement HasDefaultViewModelProviderFactory this yields null, so the
        // fragment's factory is used instead.
        val factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory

        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
