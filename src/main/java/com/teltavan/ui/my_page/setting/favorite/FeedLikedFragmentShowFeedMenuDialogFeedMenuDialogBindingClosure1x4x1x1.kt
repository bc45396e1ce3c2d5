/*
 * Error action for a Social? flow, shaped like a Flow.catch handler. It emits nothing to the
 * collector, so the flow ends after the error.
 */
package com.teltavan.ui.my_page.setting.favorite

import com.teltavan.data.social.Social
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Social 흐름에서 발생한 에러를 기록함 (취소 예외 제외)
 */
internal class FeedLikedFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x4x1x1 : suspend (FlowCollector<Social?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Social?>, throwable: Throwable) {
        if (throwable !is CancellationException) {
            Timber.e(throwable)
        }
    }
}
