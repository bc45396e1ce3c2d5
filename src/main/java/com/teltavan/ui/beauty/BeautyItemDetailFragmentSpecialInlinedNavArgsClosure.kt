/*
 * Returns the fragment's argument Bundle, or throws IllegalStateException naming the fragment when
 * no arguments were set, so callers never receive null.
 */
package com.teltavan.ui.beauty

import android.os.Bundle
import androidx.fragment.app.Fragment

class BeautyItemDetailFragmentSpecialInlinedNavArgsClosure(
	private val fragment: Fragment,
) : Function0<Bundle> {
	override operator fun invoke(): Bundle {
		val result = fragment.arguments
		return result ?: throw IllegalStateException("Fragment $fragment has null arguments")
	}
}
