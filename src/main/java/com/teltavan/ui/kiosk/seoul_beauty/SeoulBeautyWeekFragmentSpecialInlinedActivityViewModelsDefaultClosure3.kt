/*
 * Returns the host activity's default view model factory, and requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package com.teltavan.ui.kiosk.seoul_beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Activity-scoped ViewModelProvider.Factory 반환. */
class SeoulBeautyWeekFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
