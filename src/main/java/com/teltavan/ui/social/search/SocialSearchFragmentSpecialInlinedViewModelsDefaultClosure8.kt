package com.teltavan.ui.social.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the owner from the Lazy, running its initializer on the first call, and returns that
 * owner's ViewModel store.
 */
class SocialSearchFragmentSpecialInlinedViewModelsDefaultClosure8(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
