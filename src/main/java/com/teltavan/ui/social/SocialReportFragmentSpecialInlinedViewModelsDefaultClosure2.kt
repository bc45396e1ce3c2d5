/*
 * Calls ownerProducer on every invocation without caching, so repeated calls may return different
 * owners.
 */
package com.teltavan.ui.social

import androidx.lifecycle.ViewModelStoreOwner

class SocialReportFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
