/*
 * Produces a ViewModelStoreOwner by calling ownerProducer on every invocation. Nothing is cached
 * here, so any caching must happen at the caller.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.lifecycle.ViewModelStoreOwner

class FeedLikedFragmentSpecialInlinedViewModelsDefaultClosure7(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
  public override operator fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke()
}
