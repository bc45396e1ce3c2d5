/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are shared at
 * activity scope.
 */
package com.teltavan.ui.kiosk.seoul_beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Activity-scoped ViewModelStore 반환. */
class SeoulBeautyWeekFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
