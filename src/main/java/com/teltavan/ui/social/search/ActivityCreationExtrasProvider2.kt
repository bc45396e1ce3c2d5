/*
 * Supplies CreationExtras for view model creation: the given producer's result if one exists,
 * otherwise the host activity's default extras, which needs an attached fragment.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("UNCHECKED_CAST")
    public class ActivityCreationExtrasProvider2 (val extrasProducer:(() -> CreationExtras)?,
                                          val fragment:Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
