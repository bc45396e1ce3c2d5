package com.teltavan.ui.board

import androidx.paging.PagingSource

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.post.Post

class CommunityRepositoryGetPostsPagingWithHeaderClosure(private val query: String) : () -> PagingSource<Int, Post> {
    /**
     * Each call returns a new source for the same query, so a refresh reloads that query from
     * scratch.
     */
    override fun invoke(): PagingSource<Int, Post> {
        return CommunityPostPagingSource(
            boardApi = AuthorizationAPIs.boardApi,
            query = query
        )
    }
}
