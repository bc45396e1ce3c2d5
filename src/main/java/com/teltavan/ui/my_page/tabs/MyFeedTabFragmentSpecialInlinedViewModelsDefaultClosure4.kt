package com.teltavan.ui.my_page.tabs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * viewModels 위임의 extrasProducer.
 *
 * - extrasProducer != null → 결과 (non-null 이면 사용)
 * - extrasProducer == null or null 반환 → owner 가 HasDefaultViewModelProviderFactory 이면
 *    그 defaultViewModelCreationExtras, 아니면 [CreationExtras.Empty]
 */
public class MyFeedTabFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Extras for the view model: a non-null producer result first, then the owner's defaults, else
     * empty extras.
     */
    override fun invoke(): CreationExtras {
        // Returns early only when both the producer exists and its result is non-null.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            // Owners without default extras get CreationExtras.Empty.
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
