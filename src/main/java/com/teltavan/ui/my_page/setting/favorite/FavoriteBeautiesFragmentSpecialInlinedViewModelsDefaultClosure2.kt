/*
 * Forwards each call to ownerProducer without caching, so every invoke runs the producer again.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.lifecycle.ViewModelStoreOwner

class FavoriteBeautiesFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
