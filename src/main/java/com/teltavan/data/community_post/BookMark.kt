/*
 * Holds a paged list of bookmark items with its limit, page and total counts.
 */
package com.teltavan.data.community_post

data class BookMark (
    val limit : Int,
    val list : MutableList<BookMarkItem>,
    val page : Int,
    val total : Int
)
