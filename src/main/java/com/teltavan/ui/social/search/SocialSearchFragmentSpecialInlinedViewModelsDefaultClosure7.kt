package com.teltavan.ui.social.search

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Delegates to ownerProducer on each call and returns its owner without caching it.
 */
class SocialSearchFragmentSpecialInlinedViewModelsDefaultClosure7(val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
