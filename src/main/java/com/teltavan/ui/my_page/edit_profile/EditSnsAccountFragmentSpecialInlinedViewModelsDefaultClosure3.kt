/*
 * Reads the ViewModelStore from the lazily resolved owner, and the first call makes the Lazy
 * resolve that owner.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EditSnsAccountFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerLazy.value.viewModelStore
}
