/*
 * Adds a bookmark for a board id through the board API and emits the single JSON reply into the
 * collector it is given.
 */
package com.teltavan.ui.board

import com.teltavan.api.AuthorizationAPIs
import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

class CommunityRepositoryPostPostsAddBookmarkClosure2(private val boardId: String) : suspend (FlowCollector<JsonObject>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<JsonObject>) = with(collector) {
        emit(AuthorizationAPIs.boardApi.postPostsAddBookmark(boardId))
    }
}
