/*
 * Picks the view model factory for a lazily resolved owner, using the owner's own default factory
 * when it offers one and the fragment's default factory otherwise.
 */
package com.teltavan.ui.my_page.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SettingFragmentSpecialInlinedViewModelsDefaultClosure10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on the first call; later calls reuse that same
        // owner.
        val owner = ownerDelegate.value
        // An owner such as an activity or fragment supplies its own factory; a bare
        // ViewModelStoreOwner falls back to this fragment's.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
