/*
 * Delegates to the wrapped owner producer on every call, with no caching of its result.
 */
package com.teltavan.ui.social.search

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerWrapper(
	private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
	
	override operator fun invoke(): ViewModelStoreOwner {
		return ownerProducer()
	}
}
