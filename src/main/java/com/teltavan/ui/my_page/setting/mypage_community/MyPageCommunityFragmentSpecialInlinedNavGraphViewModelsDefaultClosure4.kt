package com.teltavan.ui.my_page.setting.mypage_community

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * Supplies the default ViewModel factory of the navigation graph's back stack entry.
 */
class MyPageCommunityFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolves the same lazy entry as the store closure, so the factory and store come from
        // one back stack entry.
        return backStackEntryDelegate.value.defaultViewModelProviderFactory
    }
}
