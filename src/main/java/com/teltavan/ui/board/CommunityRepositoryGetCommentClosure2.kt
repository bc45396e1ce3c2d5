/*
 * Wraps one comments request for a post as a suspend function of a CoroutineScope.
 */
package com.teltavan.ui.board

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.comments.CommentInfo

import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryGetCommentClosure2(
    private val postId: String
) : suspend (CoroutineScope) -> CommentInfo {
    override suspend fun invoke(scope: CoroutineScope): CommentInfo {
        // Passes the fixed values 200, 0 and "blocked"; the scope argument is unused.
        return AuthorizationAPIs.boardApi.getComments(postId, 200, 0, "blocked")
    }
}
