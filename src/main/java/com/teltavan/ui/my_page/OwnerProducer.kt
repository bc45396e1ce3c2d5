/*
 * Delegates to the given producer on every call, without caching the owner it returns.
 */
package com.teltavan.ui.my_page

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
