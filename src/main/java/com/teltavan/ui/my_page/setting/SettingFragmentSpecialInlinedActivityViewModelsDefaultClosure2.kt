/*
 * Supplies creation extras for an activity-scoped view model, preferring the optional producer's
 * result over the host activity's defaults.
 */
package com.teltavan.ui.my_page.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SettingFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to activity defaults both when no producer was given and when it returns
        // null; requireActivity throws if detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
