/*
 * Yields view model creation extras, preferring the given producer over the host activity's
 * defaults.
 */
package com.teltavan.ui.perfect

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelsExtras2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras
{
    // Throws IllegalStateException when the fragment is not attached to an activity.
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
