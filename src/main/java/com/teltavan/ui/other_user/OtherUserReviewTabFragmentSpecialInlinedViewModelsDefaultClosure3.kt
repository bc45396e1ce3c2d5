/*
 * Returns the ViewModelStore of the owner held by ownerDelegate, which resolves that owner on
 * first access to value.
 */
package com.teltavan.ui.other_user

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OtherUserReviewTabFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
