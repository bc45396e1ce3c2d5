/*
 * With a non-null producer, returns whatever that producer gives. With a null one, falls back to
 * the host activity's default creation extras, which needs an attached activity.
 */
package com.teltavan.ui.beauty.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class BeautyDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
): () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
