/*
 * Supplies the activity's ViewModelStore, scoping ViewModels to the activity rather than the
 * fragment.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProviderB(
	private val fragment: Fragment
) : () -> ViewModelStore {
	
	override operator fun invoke(): ViewModelStore =
		fragment.requireActivity().viewModelStore
}
