package com.teltavan.ui.board

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.comments.CommentInfo

import kotlinx.coroutines.CoroutineScope

class CommunityRepositoryGetReplyClosure2(private val commentId: String) : suspend (CoroutineScope) -> CommentInfo {
    override suspend fun invoke(scope: CoroutineScope): CommentInfo {
        // The fixed arguments 20 and 0 are sent on every call, so repeated calls request the same
        // slice.
        return AuthorizationAPIs.boardApi.getComments(commentId, 20, 0, blocked = "blocked")
    }
}
