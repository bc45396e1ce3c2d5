package com.teltavan.main

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.feed.Feed
import com.teltavan.data.feed.UsersFeedBody
import kotlinx.coroutines.flow.FlowCollector

// Flow body: sends the feed update and emits the returned feed.
internal class MainRepositoryPutFeedsClosure2(
    private val feedId: String,
    private val body: UsersFeedBody,
) : suspend (FlowCollector<Feed>) -> Unit {
    /**
     * Runs once per collection of the flow, so each collector triggers its own request; a thrown
     * request error reaches the collector and nothing is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<Feed>) {
        val socialApi = AuthorizationAPIs.socialApi
        collector.emit(socialApi.putFeeds(feedId, body))
    }
}
