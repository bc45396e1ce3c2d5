/*
 * Holds the arguments for a feed activity update and sends them to the social API when a coroutine
 * invokes it, which yields the updated Feed.
 */
package com.teltavan.ui.feed

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.feed.Feed
import com.teltavan.data.social.SocialActivityBody
import kotlinx.coroutines.CoroutineScope

internal class FeedRepositoryPutFeedsActivityClosure2(
    val feedId: String,
    val like: String?,
    val report: String?,
    val block: String?,
    val view: String?,
    val click: String?,
    val body: SocialActivityBody
) : suspend (CoroutineScope) -> Feed {
    /**
     * The five optional flags are forwarded by position, so their order here must match the
     * parameter order of putFeedsActivity.
     */
    override suspend fun invoke(scope: CoroutineScope): Feed =
        AuthorizationAPIs.socialApi.putFeedsActivity(
            feedId,
            like,
            report,
            block,
            view,
            click,
            body
        )
}
