/*
 * Returns the activity's default factory, paired with the activity store above, for creating view
 * models the fragment requests.
 */
package com.teltavan.ui.test.color

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ColorTestToneFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
