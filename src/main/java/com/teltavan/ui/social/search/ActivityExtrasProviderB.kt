/*
 * Returns the caller's extras when a producer exists and yields them, else falls back to the host
 * activity's default CreationExtras.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProviderB(
	private val extrasProducer: (() -> CreationExtras)?,
	private val fragment: Fragment
) : () -> CreationExtras {
	
	override operator fun invoke(): CreationExtras {
		// The fallback goes through requireActivity, which throws if the fragment has no activity
		// at call time.
		return extrasProducer?.invoke()
			?: fragment.requireActivity().defaultViewModelCreationExtras
	}
}
