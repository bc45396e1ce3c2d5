/*
 * Returns the ViewModelStore of the lazily resolved owner; the owner is computed on the first call
 * and then reused.
 */
package com.teltavan.ui.request_beauty.comment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RequestBeautiesCommentEditOwnerViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
