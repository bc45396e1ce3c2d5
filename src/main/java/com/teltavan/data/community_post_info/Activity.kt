/*
 * Holds a post's mutable reaction and bookmark time, plus a fixed view time.
 */
package com.teltavan.data.community_post_info

data class Activity (

    var reaction : String?,
    var bookmarkedAt : Long,
    val viewedAt : Long
)
