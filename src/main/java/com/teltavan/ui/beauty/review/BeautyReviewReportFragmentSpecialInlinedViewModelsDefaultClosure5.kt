/*
 * Chooses the ViewModelProvider.Factory. It uses the lazily resolved owner's default factory when
 * that owner implements HasDefaultViewModelProviderFactory.
 */
package com.teltavan.ui.beauty.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class BeautyReviewReportFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Otherwise it falls back to the fragment's own default factory, so a factory is still
            // returned when the owner offers none.
            fragment.defaultViewModelProviderFactory
        }
    }
}
