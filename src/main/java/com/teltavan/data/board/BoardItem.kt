/*
 * Board post summary with its creator, title, types and limits on comment depth and images.
 */
package com.teltavan.data.board

data class BoardItem(
    val createdAt: Long,
    val creator: Creator,
    val id: String,
    val isAnonymous: Boolean,
    val maxCommentDepth: Int,
    val maxImages: Int,
    val postType: String,
    val title: String,
    val type: String
)
