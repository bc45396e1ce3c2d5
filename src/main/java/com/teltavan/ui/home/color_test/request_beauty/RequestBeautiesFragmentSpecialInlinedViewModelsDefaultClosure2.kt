/*
 * Yields the ViewModelStore of whatever owner the producer returns, calling the producer on each
 * invoke instead of keeping the owner.
 */
package com.teltavan.ui.home.color_test.request_beauty

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RequestBeautiesFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
