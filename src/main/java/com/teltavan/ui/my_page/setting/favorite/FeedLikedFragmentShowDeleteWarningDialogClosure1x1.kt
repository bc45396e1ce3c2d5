/*
 * Collects the delete flow for one feed id and refreshes feedPagingAdapter after each emitted
 * Feed. The dialog is dismissed only after that flow finishes.
 */
package com.teltavan.ui.my_page.setting.favorite

import android.content.DialogInterface
import com.teltavan.data.feed.Feed
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import timber.log.Timber

/**
 * 게시글 삭제 후 목록을 갱신하고 경고창을 닫음
 */
internal class FeedLikedFragmentShowDeleteWarningDialogClosure1x1(
    private val fragment: FeedLikedFragment,
    private val feedId: String,
    private val dialog: DialogInterface
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment.viewModel) {
            // Errors are swallowed here, logged unless they are cancellation, so collect returns
            // normally and dismiss still runs.
            deleteFeeds(feedId).catch { t ->
                if (t !is CancellationException) {
                    Timber.e(t)
                }
            }.collect(object : FlowCollector<Feed> {

                override suspend fun emit(value: Feed) {
                    // Each emission holds collection for 1,000 ms before refreshing, which also
                    // delays dismiss.
                    delay(1_000)
                    fragment.feedPagingAdapter.refresh()
                }
            })
        }

        dialog.dismiss()
    }
}
