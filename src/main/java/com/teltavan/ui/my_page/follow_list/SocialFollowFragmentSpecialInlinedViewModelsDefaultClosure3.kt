/*
 * Returns the viewModelStore of a lazily resolved owner.
 */
package com.teltavan.ui.my_page.follow_list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SocialFollowFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore  {
    override fun invoke(): ViewModelStore {
        // First access to value initializes the Lazy, which defers creating the owner until a
        // store is requested.
        return ownerDelegate.value.viewModelStore
    }
}
