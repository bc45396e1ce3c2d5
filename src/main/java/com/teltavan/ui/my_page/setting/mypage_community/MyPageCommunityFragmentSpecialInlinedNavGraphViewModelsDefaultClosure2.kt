package com.teltavan.ui.my_page.setting.mypage_community

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

/**
 * Supplies the ViewModelStore of the navigation graph's back stack entry.
 */
class MyPageCommunityFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading the lazy value here resolves the back stack entry on first use, so the graph
        // entry must already be on the back stack.
        return backStackEntryDelegate.value.viewModelStore
    }
}
