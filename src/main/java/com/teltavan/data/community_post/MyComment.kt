/*
 * Groups a comment with the board and post it belongs to.
 */
package com.teltavan.data.community_post

import com.teltavan.data.community_post_info.Comments

data class MyComment (
    var board: BoardInfo,
    var post : PostItem,
    var comment : Comments
)
