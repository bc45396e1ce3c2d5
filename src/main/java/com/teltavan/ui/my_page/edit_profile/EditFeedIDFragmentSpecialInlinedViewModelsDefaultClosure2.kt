/*
 * Forwards each call to the given owner producer and returns its result unchanged.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.lifecycle.ViewModelStoreOwner

class EditFeedIDFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
