/*
 * Each invocation calls the owner producer again and returns the current owner's ViewModelStore.
 */
package com.teltavan.ui.my_page

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MyPageSelfTestResultSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
