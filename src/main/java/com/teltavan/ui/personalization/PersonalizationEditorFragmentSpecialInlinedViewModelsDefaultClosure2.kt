/*
 * Calls the given owner producer on each invocation, so the owner is resolved then and never
 * cached here.
 */
package com.teltavan.ui.personalization

import androidx.lifecycle.ViewModelStoreOwner

class PersonalizationEditorFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
