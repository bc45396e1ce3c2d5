/*
 * Delegates to the wrapped owner producer on every call, without caching or checking its result.
 */
package com.teltavan.ui.my_page.follow_list

import androidx.lifecycle.ViewModelStoreOwner

class SocialFollowFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
