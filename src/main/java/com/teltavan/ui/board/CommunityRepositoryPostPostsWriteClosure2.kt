/*
 * Suspending block, run with a coroutine scope, that submits a new post to the board API and
 * returns the created Post.
 */
package com.teltavan.ui.board

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.post.Post
import com.teltavan.data.post.PostWrite
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryPostPostsWriteClosure2(
    private val postWrite: PostWrite
) : suspend (CoroutineScope) -> Post {

    override suspend fun invoke(scope: CoroutineScope): Post {
        return AuthorizationAPIs.boardApi.postPostsWrite(postWrite)
    }
}
