/*
 * Packages one comment-activity call as a suspend function value that a coroutine builder can run
 * with its scope.
 */
package com.teltavan.ui.social

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.feed.FeedComment
import com.teltavan.data.social.SocialActivityBody
import kotlinx.coroutines.CoroutineScope

internal class SocialRepositoryPutCommentsActivityClosure2(
    private val commentId: String,
    private val like: String?,
    private val report: String?,
    private val block: String?,
    private val body: SocialActivityBody
) : suspend (CoroutineScope) -> FeedComment {
    /**
     * The scope is ignored; the nullable flags pass to the API unchanged, and its FeedComment is
     * returned.
     */
    override suspend fun invoke(scope: CoroutineScope): FeedComment =
        AuthorizationAPIs.socialApi.putCommentsActivity(commentId, like, report, block, body)
}
