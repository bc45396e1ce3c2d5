package com.teltavan.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 *  Supplies the creation extras from [extrasProducer], or the hosting activity's default ones
 *  when there is no producer or it gives none.
 */
class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure20(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment): () -> CreationExtras {
    /**
     * The activity is only required when there is no producer; a producer's extras skip the
     * attachment check entirely.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
