/*
 * Produces creation extras in priority order: the optional producer's non-null result, then the
 * owner's default extras if it offers them, else CreationExtras.Empty.
 */
package com.teltavan.ui.my_page.setting

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SettingFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer result returns early, so in that case the lazy owner is never
        // resolved.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // Owners without default-factory support, such as a plain ViewModelStoreOwner, yield
        // CreationExtras.Empty.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
