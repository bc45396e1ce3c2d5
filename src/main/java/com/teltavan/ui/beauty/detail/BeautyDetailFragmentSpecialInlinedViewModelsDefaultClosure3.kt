/*
 * Resolves the lazy owner on the first invoke and returns its ViewModelStore; later calls reuse
 * that resolved owner.
 */
package com.teltavan.ui.beauty.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Produces the ViewModelStore of the lazily resolved owner.
class BeautyDetailFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
