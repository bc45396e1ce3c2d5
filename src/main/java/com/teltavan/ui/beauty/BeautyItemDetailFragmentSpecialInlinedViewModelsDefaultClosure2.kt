/*
 * Calls the owner producer on each invocation and returns its store. A result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.teltavan.ui.beauty

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BeautyItemDetailFragmentSpecialInlinedViewModelsDefaultClosure2(
	private val ownerProducer: Function0<Any>,
) : Function0<ViewModelStore> {
	override operator fun invoke(): ViewModelStore {
		return (ownerProducer() as ViewModelStoreOwner).viewModelStore
	}
}
