/*
 * Returns creation extras from the optional producer, falling back to the hosting activity's
 * defaults when it is null.
 */
package com.teltavan.ui.home.afterservice

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasSupplier2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The producer is consulted first; the activity is only reached when no producer was given.
     */
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
