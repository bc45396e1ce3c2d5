/*
 * Resolves a ViewModelStore lazily, calling the owner producer on every invoke and returning that
 * owner's store without caching it.
 */
package com.teltavan.ui.my_page.favorite

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FavoriteBeautiesFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
