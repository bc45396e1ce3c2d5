/*
 * Invokes the owner producer and returns that owner's ViewModelStore; if the producer's result
 * isn't a ViewModelStoreOwner, the cast throws.
 */
package com.teltavan.ui.my_page.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LoginFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<*>) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    val owner = ownerProducer.invoke() as ViewModelStoreOwner
    return owner.viewModelStore
  }
}
