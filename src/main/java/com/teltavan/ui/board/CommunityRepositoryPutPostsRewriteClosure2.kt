/*
 * Suspending block that sends rewritten post content for an existing post ID to the board API and
 * returns the server's raw JSON reply rather than a typed object.
 */
package com.teltavan.ui.board

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.post.PostWrite
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryPutPostsRewriteClosure2(
    private val postId: String,
    private val postWrite: PostWrite
) : suspend (CoroutineScope) -> JsonObject {

    override suspend fun invoke(scope: CoroutineScope): JsonObject {
        return AuthorizationAPIs.boardApi.putPostsRewrite(
            postId,
            postWrite
        )
    }
}
