/*
 * Pairs an identity id with the name shown for a post's author.
 */
package com.teltavan.data.community_post_info

data class Author (
    val identityId: String,
    val name: String
)
