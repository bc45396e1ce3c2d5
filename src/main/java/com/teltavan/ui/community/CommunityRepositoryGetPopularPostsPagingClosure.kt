/*
 * Supplies popular-post paging sources for a captured query string; each invocation constructs a
 * new PopularPostPagingSource on the shared board API.
 */
package com.teltavan.ui.community

import androidx.paging.PagingSource
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.post.Post
import com.teltavan.ui.community.popular.PopularPostPagingSource

internal class CommunityRepositoryGetPopularPostsPagingClosure(private val query: String) :
    Function0<PagingSource<Int, Post>> {
    override operator fun invoke(): PagingSource<Int, Post> =
        PopularPostPagingSource(
            AuthorizationAPIs.boardApi,
            query
        )
}
