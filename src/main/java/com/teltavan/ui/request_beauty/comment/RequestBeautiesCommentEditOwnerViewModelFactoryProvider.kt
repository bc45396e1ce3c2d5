/*
 * Picks the view-model factory for a lazily resolved owner: the owner's own default factory when
 * it has one, otherwise the fragment's default factory.
 */
package com.teltavan.ui.request_beauty.comment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RequestBeautiesCommentEditOwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Touching owner.value forces the lazy owner, so this call only works once that owner can
        // be produced.
        return if (owner.value is HasDefaultViewModelProviderFactory) {
            (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
