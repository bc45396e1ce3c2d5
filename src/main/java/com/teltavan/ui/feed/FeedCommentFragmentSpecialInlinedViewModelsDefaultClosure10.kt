/*
 * Picks the view-model factory for the lazily resolved owner: the owner's own default factory if
 * it has one, else the fragment's.
 */
package com.teltavan.ui.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FeedCommentFragmentSpecialInlinedViewModelsDefaultClosure10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the owner on first use; later calls reuse it.
        val owner = ownerDelegate.value
        val defaultFactory = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        // Example: an owner that is only a ViewModelStoreOwner yields null above, so the
        // fragment's factory is used.
        return defaultFactory ?: fragment.defaultViewModelProviderFactory
    }
}
