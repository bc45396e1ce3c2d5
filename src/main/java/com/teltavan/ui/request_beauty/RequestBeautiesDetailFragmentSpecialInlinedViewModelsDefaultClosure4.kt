/*
 * Chooses the CreationExtras for building a ViewModel. An extras producer is used if one is given
 * and it returns non-null; otherwise the owner is resolved.
 */
package com.teltavan.ui.request_beauty

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RequestBeautiesDetailFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner without a default factory has no default extras, so the empty set is
                // returned instead of null.
                CreationExtras.Empty
            }
        }
    }
}
