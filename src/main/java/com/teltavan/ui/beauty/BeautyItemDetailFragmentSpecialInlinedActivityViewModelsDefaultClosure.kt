/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are scoped to
 * the activity.
 */
package com.teltavan.ui.beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BeautyItemDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure(
	private val fragment: Fragment,
) : Function0<ViewModelStore> {
	override operator fun invoke(): ViewModelStore {
		return fragment.requireActivity().viewModelStore
	}
}
