/*
 * Runs one popular-posts request as a suspending block, forwarding all eight captured query values
 * to the board API and returning its PostInfo unchanged.
 */
package com.teltavan.ui.community

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.post.PostInfo
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryGetPopularPostsClosure2(
    private val limit: Int,
    private val page: Int,
    private val boardId: String,
    private val category: String?,
    private val isRank: String,
    private val language: String?,
    private val sort: String,
    private val cache: String?
) : suspend (CoroutineScope) -> PostInfo {
    override suspend fun invoke(scope: CoroutineScope): PostInfo {
        // The nullable category, language and cache values are passed through as null rather than
        // given defaults here.
        return AuthorizationAPIs.boardApi.getPopularPosts(limit, page, boardId, category, isRank, language, sort, cache)
    }
}
