/*
 * Describes a single post: author, text, images, category, type, timestamps and counters.
 */
package com.teltavan.data.community_post

import com.teltavan.data.community_post_info.Activity

/**
 * Only comments, reactions, activity and extra are var, so those can change in place; activity and
 * extra may be null.
 */
data class PostItem(
    val author: Author,
    val authorIp: String,
    var comments: Int,
    val id: String,
    val images: List<String>,
    val isNotice: Boolean,
    val isAuthoredByMe: Boolean,
    val modifiedAt: Long,
    val views: Int,
    val postedAt: Long,
    var reactions: Int,
    val bookmarks: Int,
    val subject: String,
    var activity: Activity?,
    var extra: Extra?,
    val text: String,
    val category: String,
    val type: String,
)
