/*
 * Returns the given fragment itself, for use wherever an owner producer is expected.
 */
package com.teltavan.ui.beauty

import androidx.fragment.app.Fragment

class BeautyItemDetailFragmentSpecialInlinedViewModelsDefaultClosure(
	private val fragment: Fragment,
) : Function0<Fragment> {
	override operator fun invoke(): Fragment {
		return fragment
	}
}
