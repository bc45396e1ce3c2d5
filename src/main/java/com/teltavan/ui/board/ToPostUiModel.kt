/*
 * Wraps a Post, unchanged, in a PostUiModel.PostModel and returns it.
 */
package com.teltavan.ui.board

import com.teltavan.data.community.PostUiModel
import com.teltavan.data.post.Post

internal fun toPostUiModel(post: Post): PostUiModel {
    return PostUiModel.PostModel(post)
}
