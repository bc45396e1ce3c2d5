/*
 * Identifies a post's creator by identity id and display name.
 */
package com.teltavan.data.board

data class Creator(
    val identityId: String,
    val name: String
)
