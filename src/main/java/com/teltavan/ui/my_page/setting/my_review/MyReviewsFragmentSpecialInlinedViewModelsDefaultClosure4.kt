package com.teltavan.ui.my_page.setting.my_review

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provide the [CreationExtras] from the extras lambda, falling back to the owner's
 * [androidx.lifecycle.HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras],
 * or to [CreationExtras.Empty] when the owner has no default factory.
 *
 * @param extrasProducer The previously provided extras lambda
 * @param ownerDelegate The [Lazy] delegate for the owner's defaults
 */
internal class MyReviewsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Owners without a default factory get empty extras, so extras-dependent keys such as
     * SavedStateHandle data are absent.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
