/*
 * Produces CreationExtras on demand, preferring a supplied producer and otherwise using the
 * activity's default extras.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("UNCHECKED_CAST")
public class ActivityCreationExtrasProvider8 (val extrasProducer:(() -> CreationExtras)?,
                                      val fragment:Fragment) : () -> CreationExtras {
    /**
     * requireActivity throws IllegalStateException when the fragment is detached, so call this
     * only while attached.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
