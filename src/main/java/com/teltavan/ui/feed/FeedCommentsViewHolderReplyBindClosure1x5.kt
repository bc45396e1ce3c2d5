/*
 * Click handler for a reply's like checkbox: it sends the checked state to the view model, rebinds
 * the reply with the returned like count and activity, and may send a like push.
 */
package com.teltavan.ui.feed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teltavan.data.feed.FeedComment
import com.teltavan.databinding.ItemFeedReplyBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class FeedCommentsViewHolderReplyBindClosure1x5(
    private val binding: ItemFeedReplyBinding,
    private val reply: FeedCommentsViewHolder.Reply,
    private val comment: FeedComment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Without a lifecycle owner nothing is sent, and the request runs in that owner's scope.
        binding.lifecycleOwner?.lifecycleScope?.launch {
            val like = if (binding.cbLike.isChecked) "1" else "0"
            reply.viewModel.putCommentsActivity(comment.id, like)
                .catch { Timber.e(it) }
                .collect { data ->
                    val updatedItem = comment.copy(
                        likeCount = data.likeCount,
                        activity = data.activity
                    )
                    binding.setReply(updatedItem)
                    // The push goes out only for a like whose activity userId differs from
                    // data.userId; failures are only logged.
                    if (data.activity?.isLike == true
                        && (data.userId != data.activity.userId)
                    ) {
                        reply.sendCommentLikePush(data.userId, data.feedId)
                    }
                }
        }
    }
}
