/*
 * Holds a paged list of MyComment entries with its limit, page and total counts.
 */
package com.teltavan.data.community_post

data class MyCommentsList (
    val limit : Int,
    val list: ArrayList<MyComment>,
    val page : Int,
    val total : Int
)
