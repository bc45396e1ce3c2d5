/*
 * Chooses the CreationExtras for a ViewModel request: a supplied producer comes first, then the
 * owner's defaults, then an empty set.
 */
package com.teltavan.ui.personalization

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** [PersonalizationEditorFragmentSpecialInlinedViewModelsDefaultClosure4] - Fragment에 해당하는 CreationExtras를 제공하는 CreationExtras 생성자 */
class PersonalizationEditorFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When extrasProducer is non-null, its result is returned at once and the owner is never
        // touched.
        extrasProducer?.invoke()?.let { return it }
        // The lazy owner is resolved only on this fallback path.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            // An owner without a default factory gets CreationExtras.Empty instead.
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
