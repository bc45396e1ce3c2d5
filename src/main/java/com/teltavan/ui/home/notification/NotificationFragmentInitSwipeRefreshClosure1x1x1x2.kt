/*
 * Has the shape of a Flow.onCompletion action, so it stops both refresh indicators whether loading
 * ended normally or with an error.
 */
package com.teltavan.ui.home.notification

import com.teltavan.data.push.PushResponse
import com.teltavan.databinding.FragmentNotificationBinding
import kotlinx.coroutines.flow.FlowCollector

class NotificationFragmentInitSwipeRefreshClosure1x1x1x2(private val binding: FragmentNotificationBinding) :
    suspend (FlowCollector<PushResponse>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PushResponse>, e: Throwable?) {
        binding.isRefreshing = false
        binding.swipeNotification.isRefreshing = false
    }
}
