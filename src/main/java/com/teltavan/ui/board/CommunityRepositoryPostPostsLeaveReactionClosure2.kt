/*
 * Packages a board ID and its reactions into a flow body that asks the board API to leave that
 * reaction on the board.
 */
package com.teltavan.ui.board

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.comments.Reactions
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityRepositoryPostPostsLeaveReactionClosure2(
    private val boardId: String,
    private val reactions: Reactions
) : suspend (FlowCollector<JsonObject>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<JsonObject>) {
        // Emits exactly one JSON reply, so the flow ends after this single call.
        collector.emit(AuthorizationAPIs.boardApi.postPostsLeaveReaction(
            boardId,
            reactions))
    }
}
