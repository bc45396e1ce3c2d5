/*
 * Lets one list mix a single shared header item with wrapped post items.
 */
package com.teltavan.data.community

import com.teltavan.data.post.Post

sealed class PostUiModel {

    object Header: PostUiModel()
    class PostModel(val post: Post): PostUiModel()
}
