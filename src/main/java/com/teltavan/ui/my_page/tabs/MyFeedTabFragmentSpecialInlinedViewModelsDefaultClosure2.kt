/*
 * Calls the wrapped producer on every invoke and caches nothing; any reuse of the owner depends on
 * whatever Lazy wraps this.
 */
package com.teltavan.ui.my_page.tabs

import androidx.lifecycle.ViewModelStoreOwner

// ownerProducer 호출 결과를 owner 로 돌려준다
class MyFeedTabFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
