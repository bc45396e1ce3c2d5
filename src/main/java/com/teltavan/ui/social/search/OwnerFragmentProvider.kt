/*
 * Returns the given fragment itself, so owner lookups scope ViewModels to that fragment.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment

internal class OwnerFragmentProvider(
	private val fragment: Fragment
) : () -> Fragment {
	
	override operator fun invoke(): Fragment = fragment
}
