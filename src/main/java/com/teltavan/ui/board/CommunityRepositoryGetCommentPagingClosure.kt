/*
 * Acts as a factory for comment paging: each invocation builds a new CommentPagingSource from the
 * shared boardApi and the captured postId.
 */
package com.teltavan.ui.board

import androidx.paging.PagingSource

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.comments.Comment

internal class CommunityRepositoryGetCommentPagingClosure(
    private val postId: String
) : () -> PagingSource<Int, Comment> {
    override fun invoke(): PagingSource<Int, Comment> {
        return CommentPagingSource(AuthorizationAPIs.boardApi, postId)
    }
}
