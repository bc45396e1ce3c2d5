package com.teltavan.ui.request_beauty

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModel store of the lazily resolved owner.
 */
class RequestBeautiesFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading the lazy value resolves the owner on first use; later calls reuse that same
        // owner.
        return ownerDelegate.value.viewModelStore
    }
}
