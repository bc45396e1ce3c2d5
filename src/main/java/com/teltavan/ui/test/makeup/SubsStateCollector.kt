/*
 * On each true flag it dismisses the subscription dialog if one is shown, then calls
 * requestCameraPermission; false does nothing.
 */
package com.teltavan.ui.test.makeup

import kotlinx.coroutines.flow.FlowCollector

internal class SubsStateCollector(
    private val fragment: MakeupFilterFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.subscriptionDialog?.dismiss()
            fragment.requestCameraPermission()
        }
    }
}
