/*
 * Returns the view model store of the lazily resolved owner, resolving the owner on the first
 * call.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EditFeedIDFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerLazy.value.viewModelStore
}
