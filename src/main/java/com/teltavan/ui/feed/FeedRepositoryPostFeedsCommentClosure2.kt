/*
 * Captures a feed id, an optional parent and a comment body so that a coroutine can later post the
 * comment through the social API.
 */
package com.teltavan.ui.feed

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.feed.Feed
import com.teltavan.data.feed.FeedsCommentBody
import kotlinx.coroutines.CoroutineScope

internal class FeedRepositoryPostFeedsCommentClosure2(
    val feedId: String,
    val parent: String?,
    val body: FeedsCommentBody
) : suspend (CoroutineScope) -> Feed {
    /**
     * Ignores its scope and returns the Feed that the API call produces.
     */
    override suspend fun invoke(scope: CoroutineScope): Feed =
        AuthorizationAPIs.socialApi.postFeedsComment(
            feedId,
            parent,
            body
        )
}
