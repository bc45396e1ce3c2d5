/*
 * Returns the ViewModelStore of the owner held in ownerDelegate; the first read of its value
 * resolves the owner.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FavoriteBeautiesFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
