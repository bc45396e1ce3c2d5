package com.teltavan.ui.kiosk.self_test

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

/**
 * provide view model store from [backStackEntry] nav graph back stack entry
 * */
class KioskColorTestSendFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the lazy entry here, so view models share the graph's store and
        // live as long as that graph.
        return backStackEntry.value.viewModelStore
    }
}
