/*
 * Click handler that toggles the like on a feed author and then caches the server's reply. It
 * launches in the binding's lifecycle owner's scope, so nothing runs if no owner is set. Errors
 * from the server call are logged and dropped.
 */
package com.teltavan.ui.feed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teltavan.data.feed.Feed
import com.teltavan.databinding.LayoutFeedProfileBinding
import com.teltavan.room.social.UserMetadata
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

internal class FeedViewHolderDetailBindClosure3x5x2(
    private val binding: LayoutFeedProfileBinding,
    private val detail: FeedViewHolder.Detail,
    private val item: Feed
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The coroutine is tied to the owner's lifecycle and is cancelled along with it.
        binding.lifecycleOwner?.lifecycleScope?.launch {
            // toggles the like state: "0" removes an existing like, "1" adds one
            val isLike = if (binding.author?.activity?.isLike == true) "0" else "1"
            detail.viewModel.putUsersActivity(item.userId, isLike)
                .catch { Timber.e(it) }
                .collect {
                    // Each emitted reply is stored in the social cache as user metadata built from
                    // its id, feed id and nick.
                    detail.socialViewModel.updateUsers(
                        UserMetadata(
                            id = it.id!!,
                            feedId = it.feedId,
                            nick = it.nick,
                            social = it
                        )
                    )
                    // Sends a follow push only when the reply shows the author is now liked, so an
                    // unlike sends none.
                    it.activity?.apply {
                        if (this.isLike == true) {
                            detail.sendFollowPush(item.userId)
                        }
                    }
                }
        }
    }
}
