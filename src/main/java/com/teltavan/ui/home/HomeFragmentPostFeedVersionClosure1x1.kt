/*
 * Handles errors from the feed version flow without emitting anything to the collector.
 */
package com.teltavan.ui.home

import com.teltavan.data.feed.FeedsListResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import timber.log.Timber

// 피드 버전 업데이트 오류 발생 시 처리한다.
internal class HomeFragmentPostFeedVersionClosure1x1(
    private val fragment: HomeFragment,
) : suspend (FlowCollector<FeedsListResponse>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<FeedsListResponse>, e: Throwable) {
        val httpException = e as? HttpException
        // Non-HTTP errors cast to null and skip the dialog, so only an HTTP 400 shows it; every
        // error, 400 or not, is still logged.
        if (httpException?.code() == 400) {
            fragment.showDialog()
        }

        Timber.e(e)
    }
}
