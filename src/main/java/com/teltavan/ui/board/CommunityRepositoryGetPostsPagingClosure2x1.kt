/*
 * A suspend mapping function that wraps a single post as a PostModel UI item, with no further
 * changes.
 */
package com.teltavan.ui.board

import com.teltavan.data.community.PostUiModel
import com.teltavan.data.post.Post

class CommunityRepositoryGetPostsPagingClosure2x1 : suspend (Post) -> PostUiModel {
    override suspend fun invoke(post: Post): PostUiModel {
        return PostUiModel.PostModel(post)
    }
}
