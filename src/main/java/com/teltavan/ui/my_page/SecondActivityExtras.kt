/*
 * Gives creation extras from the supplied producer when there is one, otherwise the host
 * activity's default extras.
 */
package com.teltavan.ui.my_page

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SecondActivityExtras (
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Without a producer this needs an attached fragment, since requireActivity throws otherwise.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
