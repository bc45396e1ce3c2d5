/*
 * Yields CreationExtras from the optional producer, falling back to the host activity's defaults.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("UNCHECKED_CAST")
public class ActivityCreationExtrasProvider5 (val extrasProducer:(() -> CreationExtras)?,
    val fragment: Fragment) : () -> CreationExtras{
    override fun invoke(): CreationExtras {
        // The elvis fallback runs only when extrasProducer is null, since the producer's result is
        // non-null.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
