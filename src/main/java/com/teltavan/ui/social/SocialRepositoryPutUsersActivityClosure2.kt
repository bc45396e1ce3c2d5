/*
 * Packages one user-activity call as a suspend function value that runs given a CoroutineScope.
 */
package com.teltavan.ui.social

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.social.Social
import com.teltavan.data.social.SocialActivityBody
import kotlinx.coroutines.CoroutineScope

internal class SocialRepositoryPutUsersActivityClosure2(
    private val userId: String,
    private val like: String?,
    private val report: String?,
    private val block: String?,
    private val body: SocialActivityBody
) : suspend (CoroutineScope) -> Social {
    /**
     * Each invocation makes a new API call with the same stored arguments and returns its Social
     * result; the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope): Social =
        AuthorizationAPIs.socialApi.putUsersActivity(userId, like, report, block, body)
}
