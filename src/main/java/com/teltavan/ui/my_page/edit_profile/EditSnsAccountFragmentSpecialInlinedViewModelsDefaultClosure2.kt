/*
 * Forwards to the wrapped owner producer and calls it again on each invocation, with no caching.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.lifecycle.ViewModelStoreOwner

class EditSnsAccountFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
