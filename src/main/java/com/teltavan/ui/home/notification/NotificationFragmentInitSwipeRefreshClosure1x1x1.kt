/*
 * Runs as a suspend block on a given scope: a mark-all-read request leads into a push-list reload
 * whose results reach the fragment, and transformLatest cancels an unfinished reload whenever the
 * mark-all flow emits again.
 */
package com.teltavan.ui.home.notification

import com.teltavan.databinding.FragmentNotificationBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformLatest

/**
 * Marks all pushes as read, then reloads the push list and hands it to the fragment.
 */
internal class NotificationFragmentInitSwipeRefreshClosure1x1x1(
    private val fragment: NotificationFragment,
    private val binding: FragmentNotificationBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // onCompletion comes before catch, so its handler runs on both success and failure before
        // the error is handled.
        fragment.viewModel.postMarkAllPush()
            .transformLatest { emitAll(fragment.viewModel.postListPush()) }
            .onCompletion(NotificationFragmentInitSwipeRefreshClosure1x1x1x2(binding))
            .catch(NotificationFragmentInitSwipeRefreshClosure1x1x1x3())
            .collect(NotificationFragmentInitSwipeRefreshClosure1x1x1x4(fragment))
    }
}
