/*
 * Returns the producer's extras if a producer is present and gives non-null, else the host
 * activity's default creation extras, which requires an attached fragment.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FeedLikedFragmentSpecialInlinedActivityViewModelsDefaultClosure8(private val extrasProducer: (() -> CreationExtras)?,
                               private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
