/*
 * Supplies CreationExtras for building a view model: the given producer's result when a producer
 * is passed, otherwise the host activity's default extras, which needs an attached fragment.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SocialSearchFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment): () -> CreationExtras {
        override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
                fragment.requireActivity().defaultViewModelCreationExtras
    }
