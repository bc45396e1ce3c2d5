/*
 * Returns the view model store of the lazily resolved owner; the first call forces the Lazy, and
 * later calls reuse that owner.
 */
package com.teltavan.ui.test.color

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RecommendContentsDetailFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
