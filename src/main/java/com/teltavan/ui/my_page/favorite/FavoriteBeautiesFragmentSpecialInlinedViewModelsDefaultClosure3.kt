/*
 * Produces a ViewModelProvider.Factory by asking the owner producer for an owner and using that
 * owner's default factory when it implements HasDefaultViewModelProviderFactory; any other owner,
 * null included, falls back to the fragment's default factory.
 */
package com.teltavan.ui.my_page.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class FavoriteBeautiesFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerProducer: Function0<*>,
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.invoke()
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
