/*
 * Groups the board id and content fields for a post being written.
 */
package com.teltavan.data.community_post

import java.util.ArrayList

/**
 * Images may be null and every field is var.
 */
data class PostWrite (
    var boardId: String,
    var category: String,
    var subject: String,
    var images: ArrayList<String>?,
    var text: String,
    var isNotice: Boolean,
)
