/*
 * Casts the untyped owner producer's result to a ViewModelStoreOwner.
 */
package com.teltavan.ui.other_user

import androidx.lifecycle.ViewModelStoreOwner

class OtherUserFeedTabFragmentSpecialInlinedViewModelsDefaultClosure7(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // as throws ClassCastException if the produced object is not a ViewModelStoreOwner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
