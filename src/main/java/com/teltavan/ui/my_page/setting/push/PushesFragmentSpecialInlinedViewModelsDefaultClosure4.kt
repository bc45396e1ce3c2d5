/*
 * Picks creation extras in a fixed order: the producer's result when a producer exists and returns
 * non-null, then the owner's default extras if the owner implements
 * HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package com.teltavan.ui.my_page.setting.push

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PushesFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // For example, with a null producer and an owner that lacks the interface, both safe calls
        // yield null and Empty is returned.
        return this.extrasProducer?.invoke() ?: (this.ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
