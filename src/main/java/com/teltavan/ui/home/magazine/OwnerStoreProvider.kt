/*
 * Gives the ViewModelStore of a lazily resolved owner, resolving the owner on the first call and
 * reusing it afterwards.
 */
package com.teltavan.ui.home.magazine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
