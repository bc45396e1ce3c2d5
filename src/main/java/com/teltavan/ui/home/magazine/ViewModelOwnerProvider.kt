/*
 * Wraps an owner producer as a function object that calls it afresh on every invoke, caching
 * nothing.
 */
package com.teltavan.ui.home.magazine

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
