/*
 * Hands back the host activity's ViewModelStore; requireActivity throws if the fragment is
 * detached.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProviderC(
	private val fragment: Fragment
) : () -> ViewModelStore {
	
	override operator fun invoke(): ViewModelStore =
		fragment.requireActivity().viewModelStore
}
