/*
 * Suspending block that sends a comment write under a parent ID to the board API and returns the
 * resulting Comment; it is invoked with a coroutine scope.
 */
package com.teltavan.ui.board

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.comments.Comment
import com.teltavan.data.comments.CommentWrite
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryPutCommentsClosure2(
    private val parentId: String,
    private val comment: CommentWrite
) : suspend (CoroutineScope) -> Comment {

    override suspend fun invoke(scope: CoroutineScope): Comment {
        return AuthorizationAPIs.boardApi.putComments(
            parentId,
            comment
        )
    }
}
