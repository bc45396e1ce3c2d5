/*
 * Click handler on a feed profile that toggles the author's like through putUsersActivity in the
 * binding's lifecycle scope. Each emitted user is written to the social view model, and a follow
 * push is sent when the result reports a like. Flow errors are only logged.
 */
package com.teltavan.ui.home.adapter.feed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teltavan.databinding.LayoutFeedProfileBinding
import com.teltavan.room.social.UserMetadata
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

internal class FeedCachedDataViewHolderDetailBindClosure3x3x2(
    private val binding: LayoutFeedProfileBinding,
    private val detail: FeedCachedDataViewHolder.Detail
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Without a lifecycle owner there is no scope to launch in, so the click is ignored.
        val lifecycleOwner = binding.lifecycleOwner ?: return
        lifecycleOwner.lifecycleScope.launch {
            // Sends "0" if the author is currently liked, else "1", including when author or
            // activity is null.
            val likeValue = if (binding.author?.activity?.isLike == true) "0" else "1"

            detail.viewModel.putUsersActivity(
                detail.feedCachedData.feed.userId,
                likeValue
            ).catch { Timber.e(it) }.collect { value ->
                detail.socialViewModel.updateUsers(
                    UserMetadata(
                        value.id!!,
                        value.feedId,
                        value.nick,
                        value
                    )
                )

                if (value.activity?.isLike == true) {
                    detail.sendFollowPush(detail.feedCachedData.feed.userId)
                }
            }
        }
    }
}
