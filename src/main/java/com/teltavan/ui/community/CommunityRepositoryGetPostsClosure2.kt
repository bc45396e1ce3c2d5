/*
 * Loads one page of a board's posts as a suspending block, passing the captured board, category,
 * limit, page and language to the board API.
 */
package com.teltavan.ui.community

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.post.PostInfo
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryGetPostsClosure2(
    private val boardId: String,
    private val category: String?,
    private val limit: Int,
    private val page: Int,
    private val language: String?
) : suspend (CoroutineScope) -> PostInfo {
    override suspend fun invoke(scope: CoroutineScope): PostInfo {
        // The final argument is always the literal "blocked" and comes from no constructor value,
        // so callers cannot change it.
        return AuthorizationAPIs.boardApi.getPosts(
            boardId,
            category,
            limit,
            page,
            language,
            "blocked"
        )
    }
}
