/*
 * When invoked, returns the hosting activity's default ViewModelProvider factory; requireActivity
 * throws if the fragment is detached at that moment.
 */
package com.teltavan.ui.my_page.setting.push

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PushesFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = this.fragment.requireActivity().defaultViewModelProviderFactory
}
