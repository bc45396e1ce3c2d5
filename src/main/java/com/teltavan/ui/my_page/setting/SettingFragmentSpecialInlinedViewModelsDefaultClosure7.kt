/*
 * Forwards each call to the wrapped owner producer, so every call repeats the owner lookup.
 */
package com.teltavan.ui.my_page.setting

import androidx.lifecycle.ViewModelStoreOwner

class SettingFragmentSpecialInlinedViewModelsDefaultClosure7(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override operator fun invoke() = ownerProducer()
}
