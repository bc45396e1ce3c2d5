/*
 * Supplies the host activity's default view model factory. requireActivity throws
 * IllegalStateException when the fragment is not attached to an activity.
 */
package com.teltavan.ui.beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BeautyItemDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
	private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
	override operator fun invoke(): ViewModelProvider.Factory {
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}
