/*
 * Forwards to the wrapped owner producer, calling it anew on each invocation.
 */
package com.teltavan.ui.perfect

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsStoreOwner2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
