/*
 * Suspending callback that shows a comment's author from cached metadata; on a cache miss it loads
 * the profile for userId, upserts it as new metadata and shows it.
 */
package com.teltavan.ui.feed

import com.teltavan.room.social.UserMetadata

class FeedCommentsViewHolderCommentCollectAuthorClosure1x2(
    private val comment: FeedCommentsViewHolder.Comment,
    private val userId: String
) : suspend (UserMetadata?) -> Unit {
    override suspend fun invoke(metadata: UserMetadata?) {
        // Runs even when metadata is null, so the binding holds a null author until the fetch
        // completes.
        comment.binding.setAuthor(metadata?.social)
        if (metadata != null) return
        // No cached metadata: fetch the author's social profile and cache it
        val binding = comment.binding
        val myself = comment.socialViewModel.getUsersSocial(userId)
        val usersMetadata = UserMetadata(
            myself.id!!,
            myself.feedId,
            myself.nick,
            myself
        )
        comment.socialViewModel.upsertUsers(usersMetadata)
        binding.setAuthor(myself)
    }
}
