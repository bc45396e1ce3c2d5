/*
 * Picks CreationExtras for another activity-scoped ViewModel: a non-null extrasProducer wins, and
 * when it is null the activity's default extras are used.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class HelpfulReviewFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (
        () -> CreationExtras
    )?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
