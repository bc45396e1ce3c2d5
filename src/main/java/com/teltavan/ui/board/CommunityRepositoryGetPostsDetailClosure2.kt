/*
 * Wraps one post's detail request as a suspend function of a CoroutineScope; the scope is unused
 * and the Post from getPostsDetail is returned directly.
 */
package com.teltavan.ui.board

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.post.Post

import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryGetPostsDetailClosure2(
    private val postId: String
) : suspend (CoroutineScope) -> Post {
    override suspend fun invoke(scope: CoroutineScope): Post {
        return AuthorizationAPIs.boardApi.getPostsDetail(postId)
    }
}
