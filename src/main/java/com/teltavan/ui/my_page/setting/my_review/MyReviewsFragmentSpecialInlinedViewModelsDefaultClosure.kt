/*
 * Hands back the captured fragment, unchanged, on every call.
 */
package com.teltavan.ui.my_page.setting.my_review

import androidx.fragment.app.Fragment

internal class MyReviewsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
	override fun invoke(): Fragment {
		return fragment
	}
}
