package com.teltavan.ui.test.color

import com.teltavan.data.share.ShareResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * ### 정의
 * [Fragment][ColorTestResultWebFragment]의 `shareUrl`에 [ShareResponse.url]를 저장하는 [FlowCollector]
 *
 * @property fragment `shareUrl`을 저장할 [ColorTestResultWebFragment] 객체
 */
internal class ColorTestResultWebFragmentSetResultShareOnClickListenerClosure1x1x3(
    private val fragment: ColorTestResultWebFragment,
) : FlowCollector<ShareResponse> {
    /**
     * Caches the URL so later taps on the share button share it right away without asking the
     * server again.
     */
    override suspend fun emit(value: ShareResponse) {
        fragment.shareUrl = value.url
    }
}
