/*
 * Defers a user activity update: it keeps the user id, the optional like, report and block values
 * and an activity body until it is invoked.
 */
package com.teltavan.ui.feed

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.social.Social
import com.teltavan.data.social.SocialActivityBody
import kotlinx.coroutines.CoroutineScope

internal class FeedRepositoryPutUsersActivityClosure2(
    val userId: String,
    val like: String?,
    val report: String?,
    val block: String?,
    val body: SocialActivityBody
) : suspend (CoroutineScope) -> Social {
    /**
     * Passes the values by position to the social API and returns its Social result; the scope is
     * not used.
     */
    override suspend fun invoke(scope: CoroutineScope): Social =
        AuthorizationAPIs.socialApi.putUsersActivity(
            userId,
            like,
            report,
            block,
            body
        )
}
