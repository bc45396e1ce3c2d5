/*
 * Supplies the fragment's arguments Bundle, read on each call, and fails with
 * IllegalStateException when the fragment has none.
 */
package com.teltavan.ui.social.search

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(
	private val fragment: Fragment
) : () -> Bundle {
	
	override operator fun invoke(): Bundle {
		return fragment.arguments
			?: throw IllegalStateException("Fragment $fragment has null arguments")
	}
}
