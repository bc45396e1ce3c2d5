package com.teltavan.ui.social.search

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Passes through whatever owner ownerProducer returns, calling it anew on every invoke.
 */
class SocialSearchFragmentSpecialInlinedViewModelsDefaultClosure2(val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
