package com.teltavan.ui.home.notification

import com.teltavan.R
import com.teltavan.data.push.PushResponse
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector

/**
 * Has the shape of a Flow.catch action: on any load failure it shows a fixed snackbar message and
 * ignores the throwable itself.
 */
class NotificationFragmentInitSwipeRefreshClosure1x1x1x3 : suspend (FlowCollector<PushResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PushResponse>, e: Throwable) {
        GlobalMethods.makeSnackBarMessage(R.string.error_message_notification_load_fail)
    }
}
