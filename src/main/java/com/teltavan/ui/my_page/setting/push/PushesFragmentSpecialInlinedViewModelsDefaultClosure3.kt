/*
 * Reads the view model store from the lazy owner, which forces the owner to resolve if nothing has
 * accessed it earlier.
 */
package com.teltavan.ui.my_page.setting.push

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PushesFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = this.ownerDelegate.value.viewModelStore
}
