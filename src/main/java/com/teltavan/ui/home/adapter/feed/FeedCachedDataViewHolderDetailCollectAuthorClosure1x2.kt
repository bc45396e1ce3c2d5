/*
 * Binds a feed detail's author from cached user metadata, or on a cache miss fetches the user's
 * social profile, caches it, then binds it.
 */
package com.teltavan.ui.home.adapter.feed

import com.teltavan.room.social.UserMetadata

class FeedCachedDataViewHolderDetailCollectAuthorClosure1x2(
    private val detail: FeedCachedDataViewHolder.Detail,
    private val userId: String
) : suspend (UserMetadata?) -> Unit {

    override suspend fun invoke(metadata: UserMetadata?) {
        detail.binding.author = metadata?.social
        if (metadata != null) {
            return
        }
        // No cached metadata: fetch from the server and cache it
        val binding = detail.binding
        val social = detail.socialViewModel.getUsersSocial(
            userId = userId
        )
        // The fetched profile needs a non-null id; otherwise the !! throws before anything is
        // cached or bound.
        detail.socialViewModel.upsertUsers(
            UserMetadata(
                social.id!!,
                social.feedId,
                social.nick,
                social
            )
        )
        binding.author = social
    }
}
