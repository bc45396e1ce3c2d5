package com.teltavan.ui.my_page.tabs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * viewModels 위임의 extrasProducer.
 *
 * - extrasProducer != null → 결과 (non-null 이면 사용)
 * - extrasProducer == null or null 반환 → owner 가 HasDefaultViewModelProviderFactory 이면
 *   그 defaultViewModelCreationExtras, 아니면 [CreationExtras.Empty]
 */
public class MyFeedTabFragmentSpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * Extras priority: a non-null producer result, then the owner's default extras, then
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras {
        // A null producer and a producer returning null both fall through to the owner.
        extrasProducer?.invoke()?.let { return@invoke it }

        // First read of the lazy owner resolves it; repeat calls reuse that instance.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
