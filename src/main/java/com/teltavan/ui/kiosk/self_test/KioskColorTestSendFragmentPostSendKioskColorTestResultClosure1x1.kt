package com.teltavan.ui.kiosk.self_test

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * error handler: log the error and stop the loading dialog
 * */
class KioskColorTestSendFragmentPostSendKioskColorTestResultClosure1x1(
    private val fragment: KioskColorTestSendFragment
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
        // The failure is logged and swallowed: nothing is emitted downstream, so the complete
        // animation does not play.
        Timber.e(e)
        // Without this the loading dialog would stay up after a failure.
        fragment.loadingDialog.stop()
    }
}
