package com.teltavan.ui.test.color

import com.teltavan.data.share.ShareResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * ### 정의
 * 공유 요청 Flow에서 [startResultShareIntent][ColorTestResultWebFragment.startResultShareIntent]를 호출하는 함수
 *
 * @property fragment [startResultShareIntent][ColorTestResultWebFragment.startResultShareIntent]를 호출할 [ColorTestResultWebFragment] 객체
 */
internal class ColorTestResultWebFragmentSetResultShareOnClickListenerClosure1x1x1(
    private val fragment: ColorTestResultWebFragment,
) : suspend (FlowCollector<ShareResponse>, Throwable) -> Unit {
    /**
     * @param collector [ShareResponse]를 수집하는 [FlowCollector]
     *
     * @param e 전달된 `Throwable` (사용하지 않음)
     */
    override suspend fun invoke(collector: FlowCollector<ShareResponse>, e: Throwable) {
        // Runs as the completion step of the share flow, so it shares the URL cached by the
        // collector. If the request failed, shareUrl is still null and nothing is shown.
        fragment.startResultShareIntent()
    }
}
