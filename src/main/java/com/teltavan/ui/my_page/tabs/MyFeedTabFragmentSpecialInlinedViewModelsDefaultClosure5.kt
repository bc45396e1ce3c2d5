/*
 * Resolves the factory that builds the view model, using the same lookup order as the other
 * factory producer in this package. The lazy owner is forced here if nothing has read it yet. A
 * parent fragment as owner yields its factory. Any owner lacking default-factory support makes
 * this fragment's factory the result.
 */
package com.teltavan.ui.my_page.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModels 위임의 factoryProducer.
 *
 * Factory 탐색 로직:
 * 1. owner(ownerDelegate.value)이 HasDefaultViewModelProviderFactory이고 factory가 non-null이면 사용
 * 2. 아니면 **fragment**의 기본 factory 사용
 */
public class MyFeedTabFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Both fallbacks point at this fragment rather than the owner, so the result is never
        // null.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
