/*
 * Gives the ViewModelStore of the lazily resolved owner. The first call resolves the owner and
 * later calls reuse it, so stored view models share that owner's lifetime.
 */
package com.teltavan.ui.my_page.tabs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// ownerDelegate 의 owner 에서 ViewModelStore 를 꺼낸다
class MyFeedTabFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
