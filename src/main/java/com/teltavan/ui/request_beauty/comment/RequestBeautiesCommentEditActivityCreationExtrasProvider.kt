/*
 * Supplies creation extras for a view model: the caller's producer wins if given, else the host
 * activity's default extras are used.
 */
package com.teltavan.ui.request_beauty.comment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class RequestBeautiesCommentEditActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
