/*
 * Captures a board id, paging values, a join value and an optional category and language, then
 * fetches that board's posts from the board API when invoked.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.post.PostInfo
import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryGetPostsClosure2(
    val boardId: String,
    val category: String?,
    val limit: Int,
    val page: Int,
    val language: String?,
    val join: String
) : suspend (CoroutineScope) -> PostInfo {

    override suspend fun invoke(scope: CoroutineScope): PostInfo {
        // A null category or language is passed through unchanged, with no default applied here.
        return AuthorizationAPIs.boardApi.getPosts(boardId = boardId, category = category, limit = limit, page = page, language = language, join = join)
    }
}
