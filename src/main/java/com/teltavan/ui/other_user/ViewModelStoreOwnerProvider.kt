/*
 * Adapts an owner-producing function into a function type, calling the producer again on every
 * invoke.
 */
package com.teltavan.ui.other_user

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
