package com.teltavan.ui.board

import androidx.paging.PagingSource

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.post.Post

class CommunityRepositoryGetPostsPagingClosure(private val query: String) : () -> PagingSource<Int, Post> {
    /**
     * Builds a new paging source on every call, because Paging needs a fresh source after each
     * invalidation.
     */
    override fun invoke(): PagingSource<Int, Post> {
        return CommunityPostPagingSource(
            boardApi = AuthorizationAPIs.boardApi,
            query = query
        )
    }
}
