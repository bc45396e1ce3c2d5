/*
 * Wraps an owner-producing function so that each invoke runs it again.
 */
package com.teltavan.ui.social.search

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProducerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
