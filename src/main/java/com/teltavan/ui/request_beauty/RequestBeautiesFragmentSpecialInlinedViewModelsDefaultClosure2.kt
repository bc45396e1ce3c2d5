package com.teltavan.ui.request_beauty

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModel store owner produced by the given owner producer.
 */
class RequestBeautiesFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {

        // Invokes the producer on every call; nothing is cached here.
        return this.ownerProducer.invoke()
    }
}
