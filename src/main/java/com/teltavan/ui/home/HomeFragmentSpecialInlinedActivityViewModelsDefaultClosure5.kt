/*
 * Supplies the CreationExtras for an activity-scoped ViewModel: a caller-supplied producer takes
 * precedence, and otherwise the hosting activity's defaults are used.
 */
package com.teltavan.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Only a null producer selects the fallback, because the producer's own result is
        // non-null.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
