package com.teltavan.ui.test.color

import com.teltavan.data.share.ShareResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * ### 정의
 * 공유 요청 실패 시 [Timber.e] 함수를 통해 로깅하는 함수
 */
internal class ColorTestResultWebFragmentSetResultShareOnClickListenerClosure1x1x2 :
    suspend (FlowCollector<ShareResponse>, Throwable) -> Unit {
    /**
     * @param collector [ShareResponse]를 수집하는 [FlowCollector]
     *
     * @param e 로깅할 `Throwable`
     */
    override suspend fun invoke(collector: FlowCollector<ShareResponse>, e: Throwable) = Timber.e("TODO - postShareColorTest() failed!!\n$e")
}
