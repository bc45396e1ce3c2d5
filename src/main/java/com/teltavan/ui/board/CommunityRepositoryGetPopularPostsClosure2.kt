/*
 * Wraps a popular-posts request, with every filter and paging value captured up front, as a
 * suspend function of a CoroutineScope.
 */
package com.teltavan.ui.board

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.post.PostInfo

import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryGetPopularPostsClosure2(
    private val limit: Int,
    private val page: Int,
    private val boardId: String,
    private val category: String,
    private val isRank: String,
    private val language: String,
    private val sort: String,
    private val cache: String?,
) : suspend (CoroutineScope) -> PostInfo {
    override suspend fun invoke(scope: CoroutineScope): PostInfo {
        // Forwards the captured values in the order they were captured; cache may be null and is
        // passed as is, while scope is unused.
        return AuthorizationAPIs.boardApi.getPopularPosts(
            limit,
            page,
            boardId,
            category,
            isRank,
            language,
            sort,
            cache
        )
    }
}
