/*
 * Uses the owner's default factory when the owner provides one, and otherwise the fragment's.
 * Because the cast is safe, an owner without a default factory falls back to the fragment's
 * instead of throwing.
 */
package com.teltavan.ui.beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class BeautyItemDetailFragmentSpecialInlinedViewModelsDefaultClosure3(
	private val ownerProducer: Function0<Any>,
	private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
	override operator fun invoke(): ViewModelProvider.Factory {
		return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
			?: fragment.defaultViewModelProviderFactory
	}
}
