/*
 * Picks the factory for creating view models. When the lazily resolved owner implements
 * HasDefaultViewModelProviderFactory, its own default factory is used; otherwise the fragment's
 * default factory is used. The owner is resolved on the first invoke.
 */
package com.teltavan.ui.my_page.setting.my_review

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class MyReviewsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else fragment.defaultViewModelProviderFactory
        }
    }
}
