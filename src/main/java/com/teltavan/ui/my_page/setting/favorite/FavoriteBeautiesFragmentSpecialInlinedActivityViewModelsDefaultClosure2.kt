/*
 * Supplies CreationExtras for an activity-scoped view model, preferring the caller's producer and
 * otherwise using the host activity's defaults.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FavoriteBeautiesFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * The activity is looked up only when extrasProducer is null, so a supplied producer never
     * calls requireActivity.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
