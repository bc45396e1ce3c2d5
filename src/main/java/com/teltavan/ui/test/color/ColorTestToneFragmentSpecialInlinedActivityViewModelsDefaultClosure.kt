/*
 * Provides the hosting activity's ViewModelStore, so view models come from the activity's store;
 * requireActivity throws when no activity is attached.
 */
package com.teltavan.ui.test.color

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ColorTestToneFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
