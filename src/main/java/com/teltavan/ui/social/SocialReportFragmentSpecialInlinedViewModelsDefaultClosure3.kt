/*
 * Reads the ViewModelStore from the lazily resolved owner. The first call forces ownerLazy, and
 * later calls reuse that same owner.
 */
package com.teltavan.ui.social

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SocialReportFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
