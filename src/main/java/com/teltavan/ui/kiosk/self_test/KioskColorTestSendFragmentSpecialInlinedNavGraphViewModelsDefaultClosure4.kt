package com.teltavan.ui.kiosk.self_test

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * provide view model factory from [backStackEntry] nav graph back stack entry
 * */
class KioskColorTestSendFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The entry's default factory is used, so view models are built with that entry's saved
        // state.
        return backStackEntry.value.defaultViewModelProviderFactory
    }
}
