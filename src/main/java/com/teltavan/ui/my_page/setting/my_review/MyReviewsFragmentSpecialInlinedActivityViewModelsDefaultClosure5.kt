/*
 * Chooses creation extras: a non-null result from the optional extrasProducer is returned as is,
 * while a null producer or null result falls back to the activity's default extras.
 */
package com.teltavan.ui.my_page.setting.my_review

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MyReviewsFragmentSpecialInlinedActivityViewModelsDefaultClosure5(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
