/*
 * Delays getting a ViewModelStoreOwner until it is invoked, and calls ownerProducer again on every
 * invoke.
 */
package com.teltavan.ui.social.search

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner  {
    override fun invoke(): ViewModelStoreOwner
    {
                return ownerProducer()

    }
}
