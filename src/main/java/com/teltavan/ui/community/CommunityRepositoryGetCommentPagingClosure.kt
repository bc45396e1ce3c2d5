/*
 * Supplies comment paging sources for one post: each invocation constructs a new
 * CommentPagingSource over the shared board API, bound to the captured postId.
 */
package com.teltavan.ui.community

import androidx.paging.PagingSource
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.comments.Comment
import com.teltavan.ui.board.CommentPagingSource

internal class CommunityRepositoryGetCommentPagingClosure(private val postId: String) :
    Function0<PagingSource<Int, Comment>> {
    override operator fun invoke(): PagingSource<Int, Comment> =
        CommentPagingSource(
            AuthorizationAPIs.boardApi,
            postId
        )
}
