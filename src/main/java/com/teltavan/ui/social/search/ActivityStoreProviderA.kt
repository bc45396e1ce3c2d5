/*
 * Returns the host activity's ViewModelStore, so ViewModels created through it outlive this
 * fragment.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProviderA(
	private val fragment: Fragment
) : () -> ViewModelStore {
	
	override operator fun invoke(): ViewModelStore =
		fragment.requireActivity().viewModelStore
}
