/*
 * Defers a comment activity update to the social API: it stores the comment id, three optional
 * flags and an activity body, then sends them when invoked.
 */
package com.teltavan.ui.feed

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.feed.FeedComment
import com.teltavan.data.social.SocialActivityBody
import kotlinx.coroutines.CoroutineScope

internal class FeedRepositoryPutCommentsActivityClosure2(
    val commentId: String,
    val like: String?,
    val report: String?,
    val block: String?,
    val body: SocialActivityBody
) : suspend (CoroutineScope) -> FeedComment {
    /**
     * Returns the FeedComment from the API, and any null flag is passed through as null.
     */
    override suspend fun invoke(scope: CoroutineScope): FeedComment =
        AuthorizationAPIs.socialApi.putCommentsActivity(
            commentId,
            like,
            report,
            block,
            body
        )
}
