/*
 * Mutable single-field wrapper that carries a post id string.
 */
package com.teltavan.data.board

data class PostId(
    var postId: String,
)
