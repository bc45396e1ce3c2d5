/*
 * Bundles a list of posts with its paging values: limit, page and total.
 */
package com.teltavan.data.post

data class PostInfo(
    val limit: Int,
    val list: MutableList<Post>,
    val page: Int,
    val total: Int
)
