/*
 * Fetches a single post's detail by ID as a suspending block; the scope argument is unused and the
 * API's Post is returned directly.
 */
package com.teltavan.ui.community

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.post.Post
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryGetPostsDetailClosure2(private val postId: String) :
    suspend (CoroutineScope) -> Post {
    override suspend fun invoke(scope: CoroutineScope): Post {
        return AuthorizationAPIs.boardApi.getPostsDetail(postId)
    }
}
