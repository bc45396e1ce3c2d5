package com.teltavan.ui.my_page.setting.mypage_community

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * Supplies the given extras, falling back to the back stack entry's default creation extras.
 */
class MyPageCommunityFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer always wins, even if it returns empty extras; the entry's default
        // extras are used only when no producer was given.
        return extrasProducer?.invoke() ?: backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
