/*
 * Forwards each call to ownerProducer, calling it anew every time without caching the owner it
 * returns.
 */
package com.teltavan.ui.other_user

import androidx.lifecycle.ViewModelStoreOwner

internal class OtherUserReviewTabFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
