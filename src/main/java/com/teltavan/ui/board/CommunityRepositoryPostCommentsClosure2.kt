/*
 * A suspend block that takes a coroutine scope, sends a written comment to the board API, and
 * returns the Comment the API answers with.
 */
package com.teltavan.ui.board

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.comments.Comment
import com.teltavan.data.comments.CommentWrite

import kotlinx.coroutines.CoroutineScope

class CommunityRepositoryPostCommentsClosure2(private val comment: CommentWrite) : suspend (CoroutineScope) -> Comment {
    override suspend fun invoke(scope: CoroutineScope): Comment {
        return AuthorizationAPIs.boardApi.postComments(comment)
    }
}
