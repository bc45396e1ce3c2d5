/*
 * Supplies CreationExtras for building a ViewModel. It uses the given producer's result when that
 * is non-null, and otherwise falls back to the host activity's default extras.
 */
package com.teltavan.ui.my_page.feed_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    val extrasProducer: (() -> CreationExtras?)?,
    val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
