/*
 * Pairs an author's identity id with their name.
 */
package com.teltavan.data.community_post

data class Author (
    val identityId: String,
    val name:String
)
