/*
 * Packages one feed-activity call, with like, report, block, view and click flags, as a suspend
 * function value that runs given a CoroutineScope.
 */
package com.teltavan.ui.social

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.feed.Feed
import com.teltavan.data.social.SocialActivityBody
import kotlinx.coroutines.CoroutineScope

internal class SocialRepositoryPutFeedsActivityClosure2(
    private val feedId: String,
    private val like: String?,
    private val report: String?,
    private val block: String?,
    private val view: String?,
    private val click: String?,
    private val body: SocialActivityBody
) : suspend (CoroutineScope) -> Feed {
    /**
     * Forwards the seven stored values in constructor order and ignores the scope; exceptions from
     * the call reach the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Feed =
        AuthorizationAPIs.socialApi.putFeedsActivity(feedId, like, report, block, view, click, body)
}
