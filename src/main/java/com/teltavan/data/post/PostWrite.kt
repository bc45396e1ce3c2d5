/*
 * Mutable fields for composing a post; extra, images, productId and voteId are nullable, and
 * voteId defaults to null.
 */
package com.teltavan.data.post

data class PostWrite(
    var boardId: String,
    var category: String,
    var extra: Extra?,
    var images: ArrayList<String>?,
    var isNotice: Boolean,
    var productId: String?,
    var subject: String,
    var text: String,
    var voteId: String? = null
)
