/*
 * Supplies CreationExtras for an activity-scoped ViewModel: the extrasProducer result if one was
 * given, otherwise the activity's defaults. requireActivity throws if the fragment is detached.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class HelpfulReviewFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (
        () -> CreationExtras
    )?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
