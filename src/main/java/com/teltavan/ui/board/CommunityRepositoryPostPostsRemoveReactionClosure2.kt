/*
 * Flow body that asks the board API to remove a reaction from the given board, emitting its single
 * JSON reply to the collector.
 */
package com.teltavan.ui.board

import com.teltavan.api.AuthorizationAPIs
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityRepositoryPostPostsRemoveReactionClosure2(
    private val boardId: String
) : suspend (FlowCollector<JsonObject>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<JsonObject>) {
        collector.emit(AuthorizationAPIs.boardApi.postPostsRemoveReaction(boardId))
    }
}
