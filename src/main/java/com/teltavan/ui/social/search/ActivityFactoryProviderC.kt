/*
 * Looks up the host activity's default ViewModelProvider.Factory at call time, which requires the
 * fragment to be attached then.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProviderC(
	private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
	
	override operator fun invoke(): ViewModelProvider.Factory {
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}
