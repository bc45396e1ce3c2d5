/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call forces the Lazy, so the
 * owner must be obtainable by then.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FeedLikedFragmentSpecialInlinedViewModelsDefaultClosure8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore = this.ownerDelegate.value.viewModelStore
}
