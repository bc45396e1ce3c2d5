/*
 * Uses the extras producer's result whenever a producer is given. It falls back to the host
 * activity's default creation extras only when the producer is null.
 */
package com.teltavan.ui.personalization

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PersonalizationEditorFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
