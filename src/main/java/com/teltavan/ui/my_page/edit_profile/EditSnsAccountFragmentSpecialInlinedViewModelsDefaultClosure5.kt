/*
 * Picks a view model factory: the default factory of the lazily resolved owner when that owner
 * provides one.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class EditSnsAccountFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            // When the owner has no default factory, the fragment's own default factory is
            // returned instead, so a factory is still returned.
            owner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
