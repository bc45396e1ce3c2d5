/*
 * Picks the ViewModelProvider.Factory: the lazily resolved owner's default factory if the owner
 * offers one, otherwise the fragment's own default factory.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class EditFeedIDFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * For an owner that is not a HasDefaultViewModelProviderFactory, the safe cast gives null and
     * the elvis falls through to the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerLazy.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    } ?: fragment.defaultViewModelProviderFactory
}
