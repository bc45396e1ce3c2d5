package com.teltavan.ui.feed

import com.teltavan.room.social.UserMetadata

/**
 * Shows the cached author metadata; when nothing is cached, fetches the author's
 * social profile, stores it locally and shows it.
 */
class FeedViewHolderDetailCollectAuthorClosure1x2(
    private val detail: FeedViewHolder.Detail,
    private val userId: String
) : suspend (UserMetadata?) -> Unit {
    override suspend operator fun invoke(metadata: UserMetadata?) {
        detail.apply {
            binding.author = metadata?.social
            // A non-null cached entry ends here, so the remote fetch and upsert run only on a
            // cache miss.
            if (metadata != null) return
            val authorBinding = binding
            val social = socialViewModel.getUsersSocial(userId)
            // Throws if the fetched profile has no id, so nothing is stored and the author is not
            // shown.
            socialViewModel.upsertUsers(UserMetadata(social.id!!, social.feedId, social.nick, social))
            authorBinding.author = social
        }
    }
}
