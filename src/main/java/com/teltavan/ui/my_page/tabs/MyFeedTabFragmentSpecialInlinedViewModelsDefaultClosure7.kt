/*
 * Forwards each call straight to ownerProducer and keeps no result; caching happens only in a Lazy
 * around this.
 */
package com.teltavan.ui.my_page.tabs

import androidx.lifecycle.ViewModelStoreOwner

// ownerProducer 호출 결과를 owner 로 돌려준다
class MyFeedTabFragmentSpecialInlinedViewModelsDefaultClosure7(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
