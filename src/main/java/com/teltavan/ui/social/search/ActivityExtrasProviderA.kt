/*
 * Supplies CreationExtras for an activity-scoped ViewModel: the caller's producer result when it
 * is given and returns non-null, otherwise the host activity's default extras.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProviderA(
	private val extrasProducer: (() -> CreationExtras)?,
	private val fragment: Fragment
) : () -> CreationExtras {
	
	override operator fun invoke(): CreationExtras {
		// requireActivity throws IllegalStateException if the fragment is detached, so invoke this
		// only while it is attached.
		return extrasProducer?.invoke()
			?: fragment.requireActivity().defaultViewModelCreationExtras
	}
}
