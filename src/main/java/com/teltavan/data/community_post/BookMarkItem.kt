package com.teltavan.data.community_post

/**
 * Links a bookmark id to its board, its post and the time it was bookmarked.
 */
data class BookMarkItem (
    var id : String,
    var board : BoardInfo,
    var post : PostItem,
    var bookmarkedAt : Long
)
