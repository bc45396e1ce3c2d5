/*
 * Wraps a board posts request as a suspend function of a CoroutineScope, taking the final argument
 * from the caller.
 */
package com.teltavan.ui.board

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.post.PostInfo

import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryGetPostsClosure4(
    private val boardId: String,
    private val category: String?,
    private val limit: Int,
    private val page: Int,
    private val language: String?,
    private val join: String
) : suspend (CoroutineScope) -> PostInfo {
    override suspend fun invoke(scope: CoroutineScope): PostInfo {
        // Same call as CommunityRepositoryGetPostsClosure2 except join replaces its fixed
        // "blocked"; nullable category and language pass through.
        return AuthorizationAPIs.boardApi.getPosts(
            boardId,
            category,
            limit,
            page,
            language,
            join
        )
    }
}
