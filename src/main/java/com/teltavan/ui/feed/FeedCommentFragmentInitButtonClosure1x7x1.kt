/*
 * Posts the typed comment with its goods tag and reply target id, then handles each result the
 * flow emits. Depending on the comment's depth, it sends push notifications and shows a snackbar.
 * It then empties the editor, clears the tag and reply target, waits two seconds and refreshes the
 * adapter. Any failure other than cancellation is only logged and skips all of this.
 */
package com.teltavan.ui.feed

import com.teltavan.R
import com.teltavan.databinding.DialogFeedCommentBinding
import com.teltavan.util.GlobalMethods

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

import timber.log.Timber

class FeedCommentFragmentInitButtonClosure1x7x1(private val fragment: FeedCommentFragment,
                           private val binding: DialogFeedCommentBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the reply target is null, a null target id is passed, which makes the post a
        // top-level comment rather than a reply.
        fragment.viewModel.postFeedsComment(fragment.feedId,
            binding.etFeedComment.text.toString(),
            binding.goodsTag,
            binding.replyTarget?.targetId)
            .catch { e ->
                if (e !is CancellationException) {
                    Timber.e(e)
                }
            }
            .collect { value ->
                value.comment?.let {
                    when (it.depth) {
                        0 -> {
                            // When the result's userId equals the comment author's, neither the
                            // push nor the snackbar happens.
                            if (value.userId != it.userId) {
                                fragment.sendCommentPush(value.id, value.userId, it.text)
                                GlobalMethods.makeSnackBarMessage(R.string.feed_comment_posted, binding.root)
                            }
                        }
                        1 -> {
                            if (value.userId != it.userId) {
                                fragment.sendFeedReplyPush(value.id, value.userId, it.text)
                            }
                            // Reads the reply target before the cleanup below clears it. The extra
                            // push goes only to a target user who is neither the author nor the
                            // result's user, so nobody is notified twice.
                            fragment.binding.replyTarget?.let { target ->
                                if ((target.userId != it.userId) && (target.userId != value.userId)) {
                                    fragment.sendFeedReplyAboutCommentPush(value.id, target.userId, it.text)
                                }
                            }
                            GlobalMethods.makeSnackBarMessage(R.string.feed_reply_posted, binding.root)
                        }
                    }
                }
                // Runs for every emitted value, even when comment is null or its depth is neither
                // 0 nor 1.
                fragment.clearEdit(binding.etFeedComment)
                binding.setGoodsTag(null)
                binding.setReplyTarget(null)
                // 새로고침 전에 2초 기다린다.
                delay(2000)
                // 새로운 데이터셋으로 업데이트한다.
                fragment.commentAdapter.refresh()
            }
    }
}
