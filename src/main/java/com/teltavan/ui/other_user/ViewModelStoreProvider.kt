/*
 * Returns the ViewModelStore of the lazily resolved owner, initializing that Lazy on the first
 * call.
 */
package com.teltavan.ui.other_user

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
