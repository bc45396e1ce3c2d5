/*
 * Toggles a like on a comment by sending the like box's state to the view model and rebinding the
 * comment with the result.
 */
package com.teltavan.ui.feed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teltavan.data.feed.FeedComment
import com.teltavan.databinding.ItemFeedCommentBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

internal class FeedCommentsViewHolderCommentBindClosure1x6(
    private val binding: ItemFeedCommentBinding,
    private val holder: FeedCommentsViewHolder.Comment,
    private val item: FeedComment
) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // Runs in the binding's lifecycle owner's scope; with no owner set, the click does
        // nothing.
        binding.lifecycleOwner?.lifecycleScope?.launch {
            // Sends "1" when the like box is checked and "0" otherwise; a failing flow is only
            // logged and leaves the bound comment unchanged.
            holder.viewModel
                .putCommentsActivity(
                    item.id,
                    if (binding.cbLike.isChecked) "1" else "0"
                )
                .catch { Timber.e(it) }
                .collect {
                    // Only likeCount and activity come from the response; every other field of the
                    // bound comment stays as it was.
                    binding.comment = item.copy(likeCount = it.likeCount, activity = it.activity)
                    // A push goes out only for a like whose activity user id differs from the
                    // response's user id.
                    if (it.activity?.isLike == true && it.userId != it.activity.userId)
                        holder.sendCommentLikePush(
                            it.userId,
                            it.feedId
                        )
                }
        }
    }
}
