/*
 * Holds one page of post items with limit, page and total values.
 */
package com.teltavan.data.community_post

data class Post(
    val limit: Int,
    val list: List<PostItem>,
    val page: Int,
    val total: Int
)
