package com.teltavan.ui.home

import com.teltavan.data.feed.FeedsListResponse
import kotlinx.coroutines.flow.FlowCollector

// 피드 버전 응답을 수집만 한다.
internal object HomeFragmentPostFeedVersionClosure1x2 : FlowCollector<FeedsListResponse> {
    /**
     * Collecting with this empty collector only drives the flow to completion, and each emitted
     * value is dropped.
     */
    override suspend fun emit(value: FeedsListResponse) {
        // 전달받은 응답은 사용하지 않음
    }
}
