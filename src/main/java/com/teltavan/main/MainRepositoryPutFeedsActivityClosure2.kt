/*
 * Implements a suspend function over a feed collector: each invoke makes one activity request with
 * the stored arguments and emits its result once.
 */
package com.teltavan.main

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.feed.Feed
import com.teltavan.data.social.SocialActivityBody
import kotlinx.coroutines.flow.FlowCollector

// Flow body: sends the activity flags for a feed and emits the returned feed.
internal class MainRepositoryPutFeedsActivityClosure2(
    private val feedId: String,
    private val like: String?,
    private val report: String?,
    private val block: String?,
    private val view: String?,
    private val click: String?, private val body: SocialActivityBody,
) : suspend (FlowCollector<Feed>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Feed>) {
        // The API object is read on each call, not held in a field.
        val socialApi = AuthorizationAPIs.socialApi
        // The nullable flags pass through unchanged; if the request throws, nothing is emitted and
        // the exception leaves invoke.
        collector.emit(socialApi.putFeedsActivity(feedId, like, report, block, view, click, body))
    }
}
