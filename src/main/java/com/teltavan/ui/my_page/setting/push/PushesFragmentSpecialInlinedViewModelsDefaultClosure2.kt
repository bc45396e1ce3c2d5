/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner; a result of any other type
 * throws ClassCastException.
 */
package com.teltavan.ui.my_page.setting.push

import androidx.lifecycle.ViewModelStoreOwner

class PushesFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<Any>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke() as ViewModelStoreOwner
}
