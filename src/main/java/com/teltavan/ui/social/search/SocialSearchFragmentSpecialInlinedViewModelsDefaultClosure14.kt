package com.teltavan.ui.social.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns extrasProducer's result when a producer is given; otherwise it uses the owner's default
 * creation extras, and when the owner offers none it uses CreationExtras.Empty.
 */
class SocialSearchFragmentSpecialInlinedViewModelsDefaultClosure14(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =extrasProducer?.invoke()
        ?:  with(ownerDelegate.value) {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }

}
