/*
 * Deletes a feed via the view model flow, redraws the adapter on each emission, then dismisses the
 * warning dialog.
 */
package com.teltavan.ui.home

import android.content.DialogInterface
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import timber.log.Timber

// 피드를 삭제한 후 대화 상자를 닫는다.
internal class HomeFragmentShowDeleteWarningDialogClosure1x1(
    private val fragment: HomeFragment,
    private val feedId: String,
    private val dialog: DialogInterface,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.feedViewModel.deleteFeeds(feedId)
            .catch { e ->
                // 취소가 아닌 오류만 로깅한다.
                if (e !is CancellationException) {
                    Timber.e(e)
                }
            }
            .collect {
                // Each emitted result waits one second before the whole adapter is redrawn.
                delay(1000L)
                fragment.feedAdapter.notifyDataSetChanged()
            }
        // Reached once the flow completes or its upstream error is caught, so the dialog also
        // closes after a logged failure.
        dialog.dismiss()
    }
}
