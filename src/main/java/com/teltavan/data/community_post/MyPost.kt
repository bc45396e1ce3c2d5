/*
 * Pairs a post with the board it belongs to.
 */
package com.teltavan.data.community_post

data class MyPost (
    var board: BoardInfo,
    var post : PostItem
)
