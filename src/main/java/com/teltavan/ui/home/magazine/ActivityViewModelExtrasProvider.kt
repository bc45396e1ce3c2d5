/*
 * Supplies the CreationExtras for a ViewModel scoped to the fragment's activity, letting a
 * caller-given producer override the activity defaults.
 */
package com.teltavan.ui.home.magazine

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasProvider (
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The activity's default extras are read only when the producer is null; requireActivity
     * throws if the fragment is not attached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
