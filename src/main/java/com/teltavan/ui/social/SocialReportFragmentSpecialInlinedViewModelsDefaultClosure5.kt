/*
 * Chooses the ViewModelProvider.Factory: the resolved owner's default factory when the owner
 * offers one, and otherwise the fragment's own default factory.
 */
package com.teltavan.ui.social

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SocialReportFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Forcing ownerLazy resolves the owner here. A plain ViewModelStoreOwner yields null, and
        // the elvis operator then falls back to the fragment's factory.
        return ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else
                null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
