/*
 * Stores a comment id and, once invoked, asks the social API to hide that comment and returns the
 * FeedComment it sends back.
 */
package com.teltavan.ui.feed

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.feed.FeedComment
import kotlinx.coroutines.CoroutineScope

internal class FeedRepositoryPutCommentsHideClosure2(
    val commentId: String
) : suspend (CoroutineScope) -> FeedComment {
    override suspend fun invoke(scope: CoroutineScope): FeedComment =
        AuthorizationAPIs.socialApi.putCommentsHide(commentId)
}
