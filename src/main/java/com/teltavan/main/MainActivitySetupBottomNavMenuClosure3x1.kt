/*
 * Shows or hides the bottom navigation through the main binding, following each emitted Boolean.
 */
package com.teltavan.main

import kotlinx.coroutines.flow.FlowCollector

internal class MainActivitySetupBottomNavMenuClosure3x1(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.mainBinding.setIsBottomNavVisible(value)
    }
}
