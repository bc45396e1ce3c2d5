/*
 * Returns the ViewModelStore of the lazily resolved owner, so the owner is produced on the first
 * call and reused on later calls.
 */
package com.teltavan.ui.request_beauty

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RequestBeautiesDetailFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
