/*
 * Wraps a posts request for one board as a suspend function of a CoroutineScope; category and
 * language may be null.
 */
package com.teltavan.ui.board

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
        // The last argument is always "blocked", whereas CommunityRepositoryGetPostsClosure4 takes
        // it from its caller.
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
