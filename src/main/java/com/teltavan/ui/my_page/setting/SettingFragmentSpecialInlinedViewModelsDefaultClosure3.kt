/*
 * Returns the lazily held owner's view model store; the first call resolves the owner and later
 * calls reuse it.
 */
package com.teltavan.ui.my_page.setting

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SettingFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
