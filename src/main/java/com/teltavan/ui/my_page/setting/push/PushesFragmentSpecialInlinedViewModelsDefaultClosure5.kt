/*
 * Chooses the view model factory by using the lazy owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, and otherwise falling back to the captured
 * fragment's own default factory.
 */
package com.teltavan.ui.my_page.setting.push

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PushesFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolving the owner here may trigger its lazy initialisation; the failed cast, not a
        // null factory, is what leads to the fragment fallback.
        return (this.ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: this.fragment.defaultViewModelProviderFactory
    }
}
