/*
 * Shows a reply's author from each cached UserMetadata value; when the value is null, it fetches
 * the user's Social by userId, caches it as new metadata and shows it.
 */
package com.teltavan.ui.feed

import com.teltavan.data.social.Social
import com.teltavan.room.social.UserMetadata

internal class FeedCommentsViewHolderReplyCollectAuthorClosure1x2(
    private val reply: FeedCommentsViewHolder.Reply,
    private val userId: String
) : suspend (UserMetadata?) -> Unit {

    override suspend fun invoke(metadata: UserMetadata?) {
        reply.binding.setAuthor(metadata?.social)
        metadata ?: run {
            val binding = reply.binding
            val fetchedSocial: Social = reply.socialViewModel.getUsersSocial(userId)
            // cache the fetched user
            reply.socialViewModel.upsertUsers(
                UserMetadata(
                    fetchedSocial.id!!,
                    fetchedSocial.feedId,
                    fetchedSocial.nick,
                    fetchedSocial
                )
            )
            // The earlier setAuthor call passed null on this path, so this replaces it with the
            // fetched data.
            binding.setAuthor(fetchedSocial)
        }
    }
}
