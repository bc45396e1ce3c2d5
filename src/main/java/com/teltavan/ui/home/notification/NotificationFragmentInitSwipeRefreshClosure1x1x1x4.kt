package com.teltavan.ui.home.notification

import com.teltavan.data.push.PushResponse
import kotlinx.coroutines.flow.FlowCollector

class NotificationFragmentInitSwipeRefreshClosure1x1x1x4(private val fragment: NotificationFragment) :
    FlowCollector<PushResponse> {
    // marks every push currently shown as read
    override suspend fun emit(value: PushResponse) {
        // The response value is ignored; the current list is re-submitted with every item copied
        // as read.
        fragment.adapter.submitList(
            fragment.adapter.currentList.map { push -> push.copy(isMarked = true) }
        )
    }
}
