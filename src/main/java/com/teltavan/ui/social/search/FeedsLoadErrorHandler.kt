/*
 * Error callback for the feed paging flow: it logs failures that are not cancellations and shows a
 * snackbar saying the load failed.
 */
package com.teltavan.ui.social.search

import androidx.paging.PagingData

import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.util.GlobalMethods

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * Paging에서 오류 발생 시 Callback 진행
 *
 * */
fun FlowCollector<PagingData<Feed>>.onFeedsLoadError(e: Throwable) {
    // Cancellation is ignored, so no log and no snackbar appear.
    if (e !is CancellationException) {
        // Log 저장
        Timber.e(e)

        GlobalMethods.makeSnackBarMessage(R.string.error_message_load_feed_fail)
    }
}
