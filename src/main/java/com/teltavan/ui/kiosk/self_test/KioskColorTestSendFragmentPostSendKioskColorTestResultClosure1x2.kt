package com.teltavan.ui.kiosk.self_test

import kotlinx.coroutines.flow.FlowCollector

/**
 * post send complete action: stop loading and play the complete animation
 * */
class KioskColorTestSendFragmentPostSendKioskColorTestResultClosure1x2(
    private val fragment : KioskColorTestSendFragment
): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The dialog is stopped before the animation so it does not cover the animation.
        fragment.loadingDialog.stop()
        fragment.playCompleteAnimation()
    }
}
