/*
 * Reads the ViewModelStore from the owner held in ownerDelegate. That owner is created once on
 * first access, so repeated calls return the same store.
 */
package com.teltavan.ui.my_page.tabs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// ownerDelegate 의 owner 에서 ViewModelStore 를 꺼낸다
class MyFeedTabFragmentSpecialInlinedViewModelsDefaultClosure8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
