/*
 * Forwards to ownerProducer on every call, with no caching, so each call may yield a different
 * owner.
 */
package com.teltavan.ui.social.search

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelOwnerProvider2 (val ownerProducer:() -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
