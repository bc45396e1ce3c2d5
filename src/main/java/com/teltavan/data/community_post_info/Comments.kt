/*
 * One page of replies as PostInfo items, with page number, page limit and total count.
 */
package com.teltavan.data.community_post_info

data class Comments (

    val limit : Int,
    val list : List<PostInfo>,
    val page : Int,
    val total : Int
)
