/*
 * Chooses the view-model factory. It uses the lazily resolved owner's default factory when the
 * owner provides one, and otherwise the fragment's own default factory.
 */
package com.teltavan.ui.beauty.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BeautyReviewDetailFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved once here, so the type check and the returned factory come from
        // the same instance. For example, an owner that is only a ViewModelStoreOwner falls back
        // to the fragment's factory.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
