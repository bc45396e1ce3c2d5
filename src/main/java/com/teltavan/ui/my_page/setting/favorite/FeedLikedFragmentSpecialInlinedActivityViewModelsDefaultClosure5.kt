/*
 * Gives the producer's extras when a producer exists and returns non-null; otherwise falls back to
 * the host activity's default extras, requiring an attached fragment.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FeedLikedFragmentSpecialInlinedActivityViewModelsDefaultClosure5(private val extrasProducer: (() -> CreationExtras)?,
                               private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
