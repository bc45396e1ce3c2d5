package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment, private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) : () -> androidx.lifecycle.ViewModelProvider.Factory  {
    override fun invoke():androidx.lifecycle.ViewModelProvider.Factory
    {
                // Prefers the owner's default factory; an owner without one falls back to the
                // fragment's own default factory.
                return ((ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory) ?: fragment.defaultViewModelProviderFactory

    }
}
