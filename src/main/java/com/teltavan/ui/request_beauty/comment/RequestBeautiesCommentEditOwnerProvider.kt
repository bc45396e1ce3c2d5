/*
 * Calls the given producer on every invocation, so no owner is cached here.
 */
package com.teltavan.ui.request_beauty.comment

import androidx.lifecycle.ViewModelStoreOwner

class RequestBeautiesCommentEditOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
