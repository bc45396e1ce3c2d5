/*
 * Provides the CreationExtras for an activity-scoped view model lookup.
 */
package com.teltavan.ui.kiosk.seoul_beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Activity-scoped CreationExtras 반환, producer 부재 시 activity default fallback. */
class SeoulBeautyWeekFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result from a supplied producer wins, and a missing producer or a null result
        // falls back to the activity's default extras.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
