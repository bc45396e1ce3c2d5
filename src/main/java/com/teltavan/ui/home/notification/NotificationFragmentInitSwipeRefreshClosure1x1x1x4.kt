package com.teltavan.ui.home.notification

import com.teltavan.data.push.PushResponse
import kotlinx.coroutines.flow.FlowCollector

class NotificationFragmentInitSwipeRefreshClosure1x1x1x4(private val fragment: NotificationFragment) :
    FlowCollector<PushResponse> {
    // shows the list reloaded after every push was marked read
    override suspend fun emit(value: PushResponse) {
        // The reloaded list holds pushes that arrived since the list was shown, read as the
        // server now has them.
        fragment.binding.hasNotice = value.total > 0
        fragment.adapter.submitList(value.list)
    }
}
