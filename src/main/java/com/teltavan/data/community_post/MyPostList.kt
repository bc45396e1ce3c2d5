/*
 * Holds a read-only paged list of MyPost entries with its limit, page and total counts.
 */
package com.teltavan.data.community_post

data class MyPostList (
    val limit : Int,
    val list : List<MyPost>,
    val page : Int,
    val total : Int
)
