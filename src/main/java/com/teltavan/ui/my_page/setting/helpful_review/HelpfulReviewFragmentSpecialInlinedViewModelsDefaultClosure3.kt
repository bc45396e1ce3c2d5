/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call resolves the Lazy and
 * later calls reuse that owner.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HelpfulReviewFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
