/*
 * Supplies the store of the lazily resolved owner; the first call forces the Lazy, and later calls
 * reach that same owner's store.
 */
package com.teltavan.ui.other_user

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OtherUserFeedTabFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
