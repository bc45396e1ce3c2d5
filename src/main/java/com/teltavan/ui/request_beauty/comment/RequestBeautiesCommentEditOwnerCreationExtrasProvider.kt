/*
 * Supplies creation extras for a view model whose owner is resolved lazily. An explicit producer
 * wins. Otherwise the owner's default extras are used if it offers them, else
 * CreationExtras.Empty.
 */
package com.teltavan.ui.request_beauty.comment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RequestBeautiesCommentEditOwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading owner.value here forces the lazy owner on the first call.
        return extrasProducer?.invoke() ?: if (owner.value is HasDefaultViewModelProviderFactory) {
            (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
