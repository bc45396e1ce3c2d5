/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call triggers the Lazy's
 * initialization.
 */
package com.teltavan.ui.social.search

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreProvider3 (val ownerDelegate:Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
