package com.teltavan.ui.social.search

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls ownerProducer again on every invoke and passes its result straight through; nothing is
 * cached here.
 */
class SocialSearchFragmentSpecialInlinedViewModelsDefaultClosure12(val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
