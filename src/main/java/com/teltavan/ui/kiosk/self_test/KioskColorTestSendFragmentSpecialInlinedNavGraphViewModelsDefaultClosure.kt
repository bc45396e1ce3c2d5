package com.teltavan.ui.kiosk.self_test

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Provide [fragment]'s nav graph back stack entry with nav graph id
 * equals [navGraphId]
 * */
class KioskColorTestSendFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // getBackStackEntry throws IllegalArgumentException if navGraphId is not on the back
        // stack, so this must run while that graph is active.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
