/*
 * Chooses the creation extras for a view model: the supplied producer's result when there is one,
 * otherwise the owner's default extras, or Empty.
 */
package com.teltavan.ui.test.color

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RecommendContentsDetailFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is resolved only when extrasProducer is null, so a supplied producer
        // bypasses the owner entirely.
        return extrasProducer?.invoke() ?: ownerDelegate.value
            .let { owner ->
                // 소유자의 기본 생성 정보를 쓰고, 없으면 빈 값을 씁니다.
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
